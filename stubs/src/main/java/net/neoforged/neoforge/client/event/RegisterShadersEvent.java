// Stand-in for NeoForge's RegisterShadersEvent: mod-bus event; shaders go in a static list, callbacks run at once.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterShadersEvent extends Event implements IModBusEvent {
    public static final List<ShaderInstance> SHADERS = new ArrayList<>();

    public ResourceProvider getResourceProvider() {
        return new ResourceProvider() {
        };
    }

    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) {
        SHADERS.add(shader);
        onLoaded.accept(shader);
    }
}

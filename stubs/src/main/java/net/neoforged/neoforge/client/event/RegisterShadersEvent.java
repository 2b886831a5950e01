// Stand-in for NeoForge's RegisterShadersEvent: mod-bus event; each shader's callback runs at once.
package net.neoforged.neoforge.client.event;

import java.util.function.Consumer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterShadersEvent extends Event implements IModBusEvent {
    public ResourceProvider getResourceProvider() {
        return new ResourceProvider() {
        };
    }

    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) {
        // Runs the callback at once; NeoForge runs it only after all listeners have registered
        // their shaders.
        onLoaded.accept(shader);
    }
}

/*
 * Loads the axochaos azalea_void shader with position and texture vertex format during the client
 * shader-registration event. It keeps the instance in a static field that getAzaleaVoidShader()
 * returns. The field is set only inside the registration callback.
 */
package net.syvivel.axochaos.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;

import net.syvivel.axochaos.AxochaosMod;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterShadersEvent;

@EventBusSubscriber(modid = "axochaos", value = Dist.CLIENT)
public class ModShaders {
    /**
     * Null until the callback runs, and it stays null if loading throws an IOException, so callers
     * must handle null.
     */
    private static ShaderInstance azaleaVoidShader;

    @SubscribeEvent
    public static void registerShaders(RegisterShadersEvent event) {
        AxochaosMod.LOGGER.info("[AxoChaos Shaders] Attempting to register Azalea Void Shader...");

        try {
            event.registerShader(
                    new ShaderInstance(event.getResourceProvider(),
                            ResourceLocation.fromNamespaceAndPath("axochaos", "azalea_void"),
                            DefaultVertexFormat.POSITION_TEX),
                    shader -> {
                        azaleaVoidShader = shader;
                        AxochaosMod.LOGGER.info("[AxoChaos Shaders] Azalea Void Shader registered successfully!");
                    }
            );
        } catch (IOException e) {
            // The failure is only logged, so the client keeps running without this shader.
            AxochaosMod.LOGGER.error("[AxoChaos Shaders] Failed to load Azalea Void shader!", e);
        }
    }

    public static ShaderInstance getAzaleaVoidShader() {
        return azaleaVoidShader;
    }
}

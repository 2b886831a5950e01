// Stand-in for Minecraft's RenderType: the texture a buffer draws with.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(ResourceLocation texture) {
    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType(texture);
    }

    public static RenderType eyes(ResourceLocation texture) {
        return new RenderType(texture);
    }
}

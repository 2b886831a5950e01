/*
 * Renderer for a WaterSplashEntity type that shows the water fountain image; only the texture
 * differs from EntityRenderer's defaults.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.entity.WaterSplashEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class WaterFountainRenderer extends EntityRenderer<WaterSplashEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/water_fountain.png");

    public WaterFountainRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(WaterSplashEntity entity) {
        // The location is a constant, read as
        // assets/axochaos/textures/entities/water_fountain.png.
        return TEXTURE;
    }
}

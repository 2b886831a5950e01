/*
 * Draws the totem axolotl through MobRenderer, which takes the model and shadow size from the
 * constructor and the texture from getTextureLocation.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.entity.TotemAxolotlEntity;
import net.minecraft.client.model.AxolotlModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Reuses the vanilla axolotl model and layer with the mod's own texture.
 */
public class TotemAxolotlRenderer extends MobRenderer<TotemAxolotlEntity, AxolotlModel<TotemAxolotlEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("axochaos:textures/entities/totem_axolotl_texture.png");

    public TotemAxolotlRenderer(EntityRendererProvider.Context context) {
        // 0.5f is the shadow radius in blocks; bakeLayer builds fresh model parts from the vanilla
        // layer for this renderer alone.
        super(context, new AxolotlModel<>(context.bakeLayer(ModelLayers.AXOLOTL)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(TotemAxolotlEntity entity) {
        // No per-entity variant: every totem axolotl uses this one image.
        return TEXTURE;
    }
}

/*
 * Draws the lushkin with its own baked model, one texture for every instance and a small shadow of
 * radius 0.3.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelLushkin;
import net.syvivel.axochaos.entity.LushkinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LushkinRenderer extends MobRenderer<LushkinEntity, ModelLushkin<LushkinEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/lushkin.png");

    public LushkinRenderer(EntityRendererProvider.Context context) {
        // The model comes from the layer baked under its LAYER_LOCATION, which has to be
        // registered before this renderer is built.
        super(context, new ModelLushkin<>(context.bakeLayer(ModelLushkin.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation getTextureLocation(LushkinEntity entity) {
        return TEXTURE;
    }
}

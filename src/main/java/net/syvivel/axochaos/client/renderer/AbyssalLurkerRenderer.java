/*
 * Draws the abyssal lurker mob with its own baked model, one texture shared by every instance and
 * a shadow of radius 0.5.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelAbyssalLurker;
import net.syvivel.axochaos.entity.AbyssalLurkerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AbyssalLurkerRenderer extends MobRenderer<AbyssalLurkerEntity, ModelAbyssalLurker<AbyssalLurkerEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/abyssal_lurker.png");

    public AbyssalLurkerRenderer(EntityRendererProvider.Context context) {
        // The model is built from the layer baked under its LAYER_LOCATION, so that layer has to
        // be registered before this renderer is created.
        super(context, new ModelAbyssalLurker<>(context.bakeLayer(ModelAbyssalLurker.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(AbyssalLurkerEntity entity) {
        return TEXTURE;
    }
}

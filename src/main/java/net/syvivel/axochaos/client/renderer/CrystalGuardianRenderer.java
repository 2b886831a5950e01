/*
 * Draws the crystal guardian with its own baked model, one texture shared by all instances and a
 * wider shadow of radius 0.7.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelCrystalGuardian;
import net.syvivel.axochaos.entity.CrystalGuardianEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CrystalGuardianRenderer extends MobRenderer<CrystalGuardianEntity, ModelCrystalGuardian<CrystalGuardianEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/crystal_guardian.png");

    public CrystalGuardianRenderer(EntityRendererProvider.Context context) {
        // The model is built from the layer baked under its LAYER_LOCATION, so that layer must be
        // registered before this renderer is constructed.
        super(context, new ModelCrystalGuardian<>(context.bakeLayer(ModelCrystalGuardian.LAYER_LOCATION)), 0.7f);
    }

    @Override
    public ResourceLocation getTextureLocation(CrystalGuardianEntity entity) {
        return TEXTURE;
    }
}

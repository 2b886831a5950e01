/*
 * Draws the Grand Arcanist Xolot with its own baked model layer and a single texture constant,
 * with a shadow radius of 0.5. Nothing about how it looks depends on entity state.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelGrandArcanistXolot;
import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GrandArcanistXolotRenderer extends MobRenderer<GrandArcanistXolotEntity, ModelGrandArcanistXolot<GrandArcanistXolotEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/grand_arcanist_xolot.png");

    public GrandArcanistXolotRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelGrandArcanistXolot<>(context.bakeLayer(ModelGrandArcanistXolot.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(GrandArcanistXolotEntity entity) {
        // Returns the shared constant for every entity, so all instances look the same whatever
        // their state.
        return TEXTURE;
    }
}

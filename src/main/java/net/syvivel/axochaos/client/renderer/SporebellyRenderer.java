/*
 * Renders the Sporebelly at one and a half times model size, then multiplies that by a growth
 * factor supplied by the entity, so its drawn size follows that value. The texture is fixed for
 * all instances.
 */
package net.syvivel.axochaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.syvivel.axochaos.client.model.ModelSporebelly;
import net.syvivel.axochaos.entity.SporebellyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SporebellyRenderer extends MobRenderer<SporebellyEntity, ModelSporebelly<SporebellyEntity>> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/sporebelly_texture.png");
    public SporebellyRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelSporebelly<>(context.bakeLayer(ModelSporebelly.LAYER_LOCATION)), 0.5f);

    }

    @Override
    protected void scale(SporebellyEntity entity, PoseStack poseStack, float partialTickTime) {
        // Escala base do modelo, depois a escala de crescimento
        poseStack.scale(1.5f, 1.5f, 1.5f);

        // Scale factors multiply together; for example, an age scale of 0.5 gives an overall size
        // of 1.5 × 0.5 = 0.75, and an age scale of 1 leaves the base of 1.5.
        float growthScale = entity.getAgeScale();
        // The inherited scale step is not called here, so these two factors are the only scaling
        // this method applies.
        poseStack.scale(growthScale, growthScale, growthScale);


    }

    @Override
    public ResourceLocation getTextureLocation(SporebellyEntity entity) {
        return TEXTURE;
    }
}

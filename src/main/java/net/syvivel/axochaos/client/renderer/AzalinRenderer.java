/*
 * Draws the azalin mob with its baked model, a fixed texture and a 0.7 shadow radius, with no
 * added layers or scaling.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelAzalin;
import net.syvivel.axochaos.entity.AzalinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AzalinRenderer extends MobRenderer<AzalinEntity, ModelAzalin<AzalinEntity>> {
    /**
     * Built once per renderer and shared by every azalin it draws.
     */
    private final ResourceLocation entityTexture = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/azalin.png");

    public AzalinRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelAzalin<>(context.bakeLayer(ModelAzalin.LAYER_LOCATION)), 0.7f);
    }


    @Override
    public ResourceLocation getTextureLocation(AzalinEntity entity) {
        return entityTexture;
    }
}

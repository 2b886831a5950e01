/*
 * Draws the azalin area indicator entity with its baked model and one fixed texture. A shadow size
 * of 0 means no shadow is drawn under it.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.Modelazalin_aoe_indicator;
import net.syvivel.axochaos.entity.AzalinAoeIndicatorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AzalinAoeIndicatorRenderer extends MobRenderer<AzalinAoeIndicatorEntity, Modelazalin_aoe_indicator<AzalinAoeIndicatorEntity>> {
    /**
     * The same texture for every instance; nothing about the entity changes its look here.
     */
    private final ResourceLocation entityTexture = ResourceLocation.parse("axochaos:textures/entities/azalin_aoe_indicator.png");

    public AzalinAoeIndicatorRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelazalin_aoe_indicator<>(context.bakeLayer(Modelazalin_aoe_indicator.LAYER_LOCATION)), 0.0f);
    }


    @Override
    public ResourceLocation getTextureLocation(AzalinAoeIndicatorEntity entity) {
        return entityTexture;
    }
}

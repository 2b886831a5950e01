/*
 * Draws the axo sentinel with its baked model, a 0.5 shadow and one texture shared by every
 * instance, with no added layers or scaling.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelAxoSentinel;
import net.syvivel.axochaos.entity.AxoSentinelEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AxoSentinelRenderer extends MobRenderer<AxoSentinelEntity, ModelAxoSentinel<AxoSentinelEntity>> {
    /**
     * Static, so all sentinel renderers share one location object.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/axo_sentinel_texture.png");

    public AxoSentinelRenderer(EntityRendererProvider.Context context) {
        // В конструкторі вказуємо останнім параметром "shadowSize"
        super(context, new ModelAxoSentinel<>(context.bakeLayer(ModelAxoSentinel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(AxoSentinelEntity entity) {
        return TEXTURE;
    }
}

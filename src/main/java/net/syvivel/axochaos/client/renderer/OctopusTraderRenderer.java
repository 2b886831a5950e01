/*
 * Renders the Octopus Trader with its own baked model layer, a shadow radius of 0.5 and a single
 * static texture shared by all instances.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelOctopusTrader;
import net.syvivel.axochaos.entity.OctopusTraderEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class OctopusTraderRenderer extends MobRenderer<OctopusTraderEntity, ModelOctopusTrader<OctopusTraderEntity>> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/octopus_trader_texture.png");

    public OctopusTraderRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelOctopusTrader<>(context.bakeLayer(ModelOctopusTrader.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(OctopusTraderEntity entity) {
        // The entity argument is ignored, and the same constant comes back on every call.
        return TEXTURE;
    }
}

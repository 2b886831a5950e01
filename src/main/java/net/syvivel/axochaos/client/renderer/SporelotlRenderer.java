/*
 * Draws the Sporelotl with its own baked model layer, a shadow radius of 0.5 and one static
 * texture that every instance shares.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelSporelotl;
import net.syvivel.axochaos.entity.SporelotlEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SporelotlRenderer extends MobRenderer<SporelotlEntity, ModelSporelotl<SporelotlEntity>> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/sporelotl.png");

    public SporelotlRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelSporelotl<>(context.bakeLayer(ModelSporelotl.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(SporelotlEntity entity) {
        // The entity is not consulted, and each call returns the same constant.
        return TEXTURE;
    }
}

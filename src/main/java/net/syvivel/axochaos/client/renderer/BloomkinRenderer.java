/*
 * Draws the Bloomkin mob with a model baked from its own layer and one fixed texture for every
 * entity, casting a shadow of radius 0.3.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.Bloomkin;
import net.syvivel.axochaos.entity.BloomkinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BloomkinRenderer extends MobRenderer<BloomkinEntity, Bloomkin<BloomkinEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/bloomkin.png");

    public BloomkinRenderer(EntityRendererProvider.Context context) {
        super(context, new Bloomkin<>(context.bakeLayer(Bloomkin.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation getTextureLocation(BloomkinEntity entity) {
        // The entity argument is never read, so every Bloomkin shares this single texture.
        return TEXTURE;
    }
}

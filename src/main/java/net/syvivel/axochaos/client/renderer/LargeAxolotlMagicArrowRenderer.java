/*
 * Renders the large magic arrow with the standard arrow renderer and a single texture used for
 * every instance.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.entity.projectile.LargeAxolotlMagicArrowEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class LargeAxolotlMagicArrowRenderer extends ArrowRenderer<LargeAxolotlMagicArrowEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/large_axolotl_magic_arrow.png");

    public LargeAxolotlMagicArrowRenderer(EntityRendererProvider.Context context) {
        // The base renderer supplies the arrow shape and orientation, so only the texture differs
        // from the smaller arrow.
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(LargeAxolotlMagicArrowEntity entity) {
        return TEXTURE;
    }
}

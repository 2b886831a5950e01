/*
 * Renders the magic arrow with the standard arrow renderer and supplies one fixed texture for
 * every instance.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.entity.projectile.AxolotlMagicArrowEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class AxolotlMagicArrowRenderer extends ArrowRenderer<AxolotlMagicArrowEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/axolotl_magic_arrow.png");

    public AxolotlMagicArrowRenderer(EntityRendererProvider.Context context) {
        // The base renderer draws the arrow shape itself; this class only chooses the texture.
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(AxolotlMagicArrowEntity entity) {
        return TEXTURE;
    }
}

/*
 * Draws the spore shot with the standard arrow renderer, supplying one fixed texture for every
 * instance.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.entity.AzalinSporeShotEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class AzalinSporeShotRenderer extends ArrowRenderer<AzalinSporeShotEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/azalin_spore_shot.png");

    public AzalinSporeShotRenderer(EntityRendererProvider.Context context) {
        // The base class handles the arrow geometry and rotation; only the texture comes from this
        // class.
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(AzalinSporeShotEntity entity) {
        return TEXTURE;
    }
}

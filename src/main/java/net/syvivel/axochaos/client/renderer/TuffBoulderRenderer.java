package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.entity.projectile.TuffBoulderEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Draws the boulder as the item of the block it carries.
 */
public class TuffBoulderRenderer extends ThrownItemRenderer<TuffBoulderEntity> {

    public TuffBoulderRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}

/*
 * Draws the winzor mob with a model baked from its own layer location and a single texture shared
 * by every instance.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.Winzor;
import net.syvivel.axochaos.entity.WinzorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WinzorRenderer extends MobRenderer<WinzorEntity, Winzor<WinzorEntity>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/winzor.png");

	public WinzorRenderer(EntityRendererProvider.Context context) {
		// The shadow radius passed to MobRenderer is 0.5 blocks.
		super(context, new Winzor<>(context.bakeLayer(Winzor.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public ResourceLocation getTextureLocation(WinzorEntity entity) {
		// The same texture is returned for any entity.
		return TEXTURE;
	}
}

/*
 * Draws the tuffolotl mob with a model baked from its own layer location and one fixed texture, so
 * every tuffolotl looks the same whatever its entity state.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.Tuffolotl;
import net.syvivel.axochaos.entity.TuffolotlEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TuffolotlRenderer extends MobRenderer<TuffolotlEntity, Tuffolotl<TuffolotlEntity>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/tuffolotl.png");

	public TuffolotlRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius handed to MobRenderer, 0.8 blocks here.
		super(context, new Tuffolotl<>(context.bakeLayer(Tuffolotl.LAYER_LOCATION)), 0.8F);
	}

	@Override
	public ResourceLocation getTextureLocation(TuffolotlEntity entity) {
		// The entity argument is ignored, so there are no texture variants.
		return TEXTURE;
	}
}

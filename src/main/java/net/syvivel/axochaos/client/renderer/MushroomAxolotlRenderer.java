/*
 * Draws the mushroom axolotl with one fixed texture and a shadow radius of 0.5, shared by every
 * instance regardless of variant or state.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.entity.MushroomAxolotlEntity;
import net.minecraft.client.model.AxolotlModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Reuses the vanilla axolotl model and layer with the mod's own texture.
 */
public class MushroomAxolotlRenderer extends MobRenderer<MushroomAxolotlEntity, AxolotlModel<MushroomAxolotlEntity>> {
    /**
     * parse reads the namespace before the colon and the path after it, and it throws on
     * characters not allowed in a resource location.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("axochaos:textures/entities/mushroom_axolotl_texture.png");

    public MushroomAxolotlRenderer(EntityRendererProvider.Context context) {
        // Because the shared vanilla layer is baked, the texture must match the vanilla axolotl UV
        // layout.
        super(context, new AxolotlModel<>(context.bakeLayer(ModelLayers.AXOLOTL)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(MushroomAxolotlEntity entity) {
        return TEXTURE;
    }
}

/*
 * Draws the bone axolotl with one fixed texture and a shadow radius of 0.5, the same for every
 * instance whatever its variant or state.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.entity.BoneAxolotlEntity;
import net.minecraft.client.model.AxolotlModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Reuses the vanilla axolotl model and layer with the mod's own texture.
 */
public class BoneAxolotlRenderer extends MobRenderer<BoneAxolotlEntity, AxolotlModel<BoneAxolotlEntity>> {
    /**
     * parse splits the namespace from the path at the colon, and it throws if the string holds
     * characters a resource location does not allow.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("axochaos:textures/entities/bone_axolotl_texture.png");

    public BoneAxolotlRenderer(EntityRendererProvider.Context context) {
        // Baking the shared vanilla layer means this texture has to follow the vanilla axolotl UV
        // layout.
        super(context, new AxolotlModel<>(context.bakeLayer(ModelLayers.AXOLOTL)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(BoneAxolotlEntity entity) {
        return TEXTURE;
    }
}

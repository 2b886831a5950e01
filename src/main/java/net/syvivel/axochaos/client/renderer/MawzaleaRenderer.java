/*
 * Renders the Mawzalea with its own baked model layer, a shadow radius of 0.5 and one fixed
 * texture for all instances.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelMawzalea;
import net.syvivel.axochaos.entity.MawzaleaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MawzaleaRenderer extends MobRenderer<MawzaleaEntity, ModelMawzalea<MawzaleaEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/mawzalea_texture.png");

    public MawzaleaRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelMawzalea<>(context.bakeLayer(ModelMawzalea.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(MawzaleaEntity entity) {
        // No entity state is read, so every Mawzalea shares this static texture.
        return TEXTURE;
    }
}

/*
 * Draws the azalea heart mob with its baked model, a small 0.2 shadow and one texture shared by
 * every instance.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelAzaleaHeart;
import net.syvivel.axochaos.entity.AzaleaHeartEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AzaleaHeartRenderer extends MobRenderer<AzaleaHeartEntity, ModelAzaleaHeart<AzaleaHeartEntity>> {
    /**
     * Created once per renderer and returned for every entity, whatever its state.
     */
    private final ResourceLocation entityTexture = ResourceLocation.parse("axochaos:textures/entities/azalea_heart_texture.png");

    public AzaleaHeartRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelAzaleaHeart<>(context.bakeLayer(ModelAzaleaHeart.LAYER_LOCATION)), 0.2f);
    }


    @Override
    public ResourceLocation getTextureLocation(AzaleaHeartEntity entity) {
        return entityTexture;
    }
}

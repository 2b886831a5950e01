/*
 * Draws the Mossy Scorpion with its own baked model layer, a shadow radius of 1.0 and one texture.
 * That texture is stored per renderer instead of as a static constant.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelMossyScorpion;
import net.syvivel.axochaos.entity.MossyScorpionEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MossyScorpionRenderer extends MobRenderer<MossyScorpionEntity, ModelMossyScorpion<MossyScorpionEntity>> {
    /**
     * Held per renderer instance; it is set once in the constructor and never reassigned
     * afterwards.
     */
    private final ResourceLocation entityTexture;

    public MossyScorpionRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelMossyScorpion<>(context.bakeLayer(ModelMossyScorpion.LAYER_LOCATION)), 1.0f);

        this.entityTexture = ResourceLocation.parse("axochaos:textures/entities/mossy_scorption_texture.png");
    }

    @Override
    public ResourceLocation getTextureLocation(MossyScorpionEntity entity) {
        // Returns the field set in the constructor, the same value for every entity.
        return this.entityTexture;
    }
}

/*
 * Draws Sir Lottle with its own baked model layer, a shadow radius of 0.3 and one texture. The
 * texture is held per renderer instead of as a static constant.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.ModelSirLottle;
import net.syvivel.axochaos.entity.SirLottleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SirLottleRenderer extends MobRenderer<SirLottleEntity, ModelSirLottle<SirLottleEntity>> {
    /**
     * Set once in the constructor and never reassigned, so each renderer instance always returns
     * the same texture.
     */
    private final ResourceLocation entityTexture;

    public SirLottleRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelSirLottle<>(context.bakeLayer(ModelSirLottle.LAYER_LOCATION)), 0.3f);

        this.entityTexture = ResourceLocation.parse("axochaos:textures/entities/sir_lottle_texture.png");
    }

    @Override
    public ResourceLocation getTextureLocation(SirLottleEntity entity) {
        // The entity argument is not consulted, and every call returns the constructor-set field.
        return this.entityTexture;
    }
}

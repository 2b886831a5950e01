/*
 * Draws the armorkin mob with one fixed texture and a 0.5 shadow. A held-item layer draws whatever
 * the entity holds in its hands on the model.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.Armorkin;
import net.syvivel.axochaos.entity.ArmorkinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ArmorkinRenderer extends MobRenderer<ArmorkinEntity, Armorkin<ArmorkinEntity>> {
    /**
     * Parsed once per renderer instance and returned for every entity.
     */
    private final ResourceLocation entityTexture = ResourceLocation.parse("axochaos:textures/entities/armorkin.png");

    public ArmorkinRenderer(EntityRendererProvider.Context context) {
        super(context, new Armorkin<>(context.bakeLayer(Armorkin.LAYER_LOCATION)), 0.5f);

        // Draws the items held in its hands.
        this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
    }


    @Override
    public ResourceLocation getTextureLocation(ArmorkinEntity entity) {
        return entityTexture;
    }
}

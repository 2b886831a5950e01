/*
 * Renders the Ender axolotl on the vanilla axolotl model and layer with a normal texture, then
 * draws the same model a second time through an extra layer using a glow texture. Because the
 * layer reuses the parent model, the glow follows the pose already animated for that frame. The
 * shadow radius is 0.3.
 */
package net.syvivel.axochaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.syvivel.axochaos.entity.EnderAxolotlEntity;
import net.minecraft.client.model.AxolotlModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class EnderAxolotlRenderer extends MobRenderer<EnderAxolotlEntity, AxolotlModel<EnderAxolotlEntity>> {

    public EnderAxolotlRenderer(EntityRendererProvider.Context context) {
        super(context, new AxolotlModel<>(context.bakeLayer(ModelLayers.AXOLOTL)), 0.3f);
        this.addLayer(new RenderLayer<EnderAxolotlEntity, AxolotlModel<EnderAxolotlEntity>>(this) {
            // Assigned once per layer instance in the initializer block below and reused on every
            // render call.
            final ResourceLocation LAYER_TEXTURE;

            {
                LAYER_TEXTURE = ResourceLocation.parse("axochaos:textures/entities/ender_axolotl_glow_texture.png");
            }

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, EnderAxolotlEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
                // Usar RenderType.eyes ignora a luz do bioma, brilhando sempre
                VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
                // An overlay from getOverlayCoords with zero whiteness keeps the hurt tint on the
                // glow pass, so it matches the base body when the mob takes damage.
                this.getParentModel().renderToBuffer(
                        poseStack,
                        vertexConsumer,
                        light,
                        LivingEntityRenderer.getOverlayCoords(entity, 0.0F)
                );
            }
        });
    }

    @Override
    public ResourceLocation getTextureLocation(EnderAxolotlEntity entity) {

        // The path is parsed into a new ResourceLocation on each call instead of being held in a
        // constant, but it always names the same texture.
        return ResourceLocation.parse("axochaos:textures/entities/ender_axolotl_texture.png");


    }
}

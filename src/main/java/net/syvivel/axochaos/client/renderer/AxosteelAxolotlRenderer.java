/*
 * Draws the axosteel axolotl with the vanilla axolotl model and its baked layer, a fixed body
 * texture and scaling by the entity's age factor. An overlay pass redraws the same model with a
 * glow texture in an eyes render type, so the glow keeps its brightness whatever light the body
 * gets.
 */
package net.syvivel.axochaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.syvivel.axochaos.entity.AxosteelAxolotlEntity;
import net.minecraft.client.model.AxolotlModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class AxosteelAxolotlRenderer extends MobRenderer<AxosteelAxolotlEntity, AxolotlModel<AxosteelAxolotlEntity>> {

    public AxosteelAxolotlRenderer(EntityRendererProvider.Context context) {
        // Передаємо стандартну модель ванільного аксолотля
        super(context, new AxolotlModel<>(context.bakeLayer(ModelLayers.AXOLOTL)), 0.5f);

        // --- ОВЕРЛЕЙ ЕНЕРГІЇ (GLOW LAYER) ---
        this.addLayer(new RenderLayer<>(this) {
            // Parsed once when the layer is created, not on every frame.
            final ResourceLocation GLOW_TEXTURE = ResourceLocation.parse("axochaos:textures/entities/axosteel_axolotl_glow_texture.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AxosteelAxolotlEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

                // The eyes type renders the texture full-bright, so the packedLight passed below
                // doesn't dim it.
                VertexConsumer vertexconsumer = buffer.getBuffer(RenderType.eyes(GLOW_TEXTURE));
                this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
            }
        });
    }

    @Override
    protected void scale(AxosteelAxolotlEntity pLivingEntity, PoseStack pPoseStack, float pPartialTickTime) {
        // The glow layer is drawn inside this same pose, so it scales with the body.
        float scale = pLivingEntity.getAgeScale();
        pPoseStack.scale(scale, scale, scale);
    }

    @Override
    public ResourceLocation getTextureLocation(AxosteelAxolotlEntity entity) {
        // Parsed again on every call, unlike the glow texture, which is kept in a field.
        return ResourceLocation.parse("axochaos:textures/entities/axosteel_axolotl_texture.png");
    }
}

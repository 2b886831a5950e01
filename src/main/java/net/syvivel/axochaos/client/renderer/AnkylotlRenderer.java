/*
 * Draws the ankylotl mob with one base texture, scaled by the entity's age factor. When the mob
 * wears dino armor, a second pass of the same model adds a colored armor texture chosen by the
 * armor number. The layer reads getDinoArmor on each render, so a changed value shows on the next
 * frame.
 */
package net.syvivel.axochaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.syvivel.axochaos.client.model.ModelAnkylotl;
import net.syvivel.axochaos.entity.AnkylotlEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class AnkylotlRenderer extends MobRenderer<AnkylotlEntity, ModelAnkylotl<AnkylotlEntity>> {

    /**
     * Returned for the body every time; armor never replaces it and is only drawn over it.
     */
    private static final ResourceLocation BASE_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/ankylotl_texture.png");

    // Текстури броні за її номером. Індекс 0 - без броні
    private static final ResourceLocation[] ARMOR_TEXTURES = {
            null,
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/ankylotl_texture_red.png"),
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/ankylotl_texture_black.png"),
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/ankylotl_texture_cyan.png"),
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/ankylotl_texture_purple.png"),
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/ankylotl_texture_orange.png"),
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/ankylotl_texture_yellow.png"),
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/ankylotl_texture_green.png"),
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/ankylotl_texture_space.png")
    };

    public AnkylotlRenderer(EntityRendererProvider.Context context) {
        // The model is baked from its registered layer, and the shadow radius is 1.
        super(context, new ModelAnkylotl<>(context.bakeLayer(ModelAnkylotl.LAYER_LOCATION)), 1);

        // --- ДИНО-БРОНЯ ---
        this.addLayer(new RenderLayer<AnkylotlEntity, ModelAnkylotl<AnkylotlEntity>>(this) {

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AnkylotlEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // Tiers 1..8 map to the eight colored textures in the array.
                int tier = entity.getDinoArmor();

                // The bounds check skips tier 0 and any out-of-range value, such as 9 or -1,
                // instead of indexing outside the array.
                if (tier >= 1 && tier < ARMOR_TEXTURES.length) {
                    ResourceLocation armorTex = ARMOR_TEXTURES[tier];
                    if (armorTex != null) {
                        // Cutout with no back-face culling. The parent model is redrawn with the
                        // same pose, light and hurt overlay, so the armor lines up with the body.
                        VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(armorTex));
                        this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
                    }
                }
            }
        });
    }

    @Override
    protected void scale(AnkylotlEntity entity, PoseStack poseStack, float partialTickTime) {
        // Layers render inside this scaled pose, so the armor shrinks with the body.
        float scale = entity.getAgeScale();
        poseStack.scale(scale, scale, scale);
    }

    @Override
    public ResourceLocation getTextureLocation(AnkylotlEntity entity) {
        return BASE_TEXTURE;
    }
}

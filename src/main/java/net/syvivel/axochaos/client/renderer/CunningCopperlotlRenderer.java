/*
 * Renders the Cunning Copperlotl at 65 percent size and chooses one of three textures from the
 * entity's variant number. The variant is read on every texture request rather than cached, so a
 * change in variant shows the next time the mob is drawn.
 */
package net.syvivel.axochaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.syvivel.axochaos.client.model.CunningCopperlotl;
import net.syvivel.axochaos.entity.CunningCopperlotlEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CunningCopperlotlRenderer extends MobRenderer<CunningCopperlotlEntity, CunningCopperlotl<CunningCopperlotlEntity>> {
    private static final ResourceLocation DEFAULT_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/cunning_copperlotl.png");
    private static final ResourceLocation TOTEM_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/cunning_copperlotl_totem.png");
    private static final ResourceLocation TNT_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/cunning_copperlotl_tnt.png");

    public CunningCopperlotlRenderer(EntityRendererProvider.Context context) {
        super(context, new CunningCopperlotl<>(context.bakeLayer(CunningCopperlotl.LAYER_LOCATION)), 0.35f);
    }

    @Override
    protected void scale(CunningCopperlotlEntity entity, PoseStack poseStack, float partialTickTime) {
        // The shrink is uniform on all three axes and runs before the inherited scale step, so
        // anything that step adds is multiplied by 0.65.
        poseStack.scale(0.65f, 0.65f, 0.65f);
        super.scale(entity, poseStack, partialTickTime);
    }

    @Override
    public ResourceLocation getTextureLocation(CunningCopperlotlEntity entity) {
        // 0 é Default, 1 é Totem, 2 é TNT.
        return switch (entity.getVariant()) {
            case 1 -> TOTEM_TEXTURE;
            case 2 -> TNT_TEXTURE;
            // Any variant other than 1 or 2, including negatives or values above 2, falls back
            // here; for example, variant 5 renders with the plain texture.
            default -> DEFAULT_TEXTURE;
        };
    }
}

/*
 * Draws the murophite globe block entity: the constructor bakes the model from its layer, and each
 * render call stands it upright in the block's cell under one texture.
 */
package net.syvivel.axochaos.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import net.syvivel.axochaos.block.entity.MurophiteGlobeBlockEntity;
import net.syvivel.axochaos.client.model.ModelMurophiteGlobe;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class MurophiteGlobeRenderer implements BlockEntityRenderer<MurophiteGlobeBlockEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/block/murophite_globe.png");
    private final ModelMurophiteGlobe model;

    public MurophiteGlobeRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new ModelMurophiteGlobe(context.bakeLayer(ModelMurophiteGlobe.LAYER_LOCATION));
    }

    @Override
    public void render(MurophiteGlobeBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // The push and the pop below bracket every change made here, so the stack handed back
        // matches the one received.
        poseStack.pushPose();
        // Model space has y pointing down, as for entities, so it is flipped to stand on the block.
        poseStack.translate(0.5, 1.5, 0.5);
        // Flipping x as well as y makes this a 180° turn about z, not a mirror; model y maps to
        // world y = 1.5 - y/16, so y 24 reaches the block's floor.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // The same texture is used for every globe, drawn with cutout transparency and both faces
        // of each quad shown.
        this.model.render(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(TEXTURE)), packedLight, packedOverlay);
        poseStack.popPose();
    }
}

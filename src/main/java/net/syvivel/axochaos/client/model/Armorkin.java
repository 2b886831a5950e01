/*
 * An entity model with no visible geometry. Its mesh has two empty arm parts at x -5 and 5, y 2,
 * which only serve as anchor points for held items. translateToHand moves the pose stack to the
 * chosen arm so held items render there. setupAnim poses nothing, so held items stay fixed
 * relative to the body.
 */
package net.syvivel.axochaos.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;

/**
 * The arms carry no cubes; they only give ItemInHandLayer a place to put held items.
 */
public class Armorkin<T extends Entity> extends EntityModel<T> implements ArmedModel {
    /**
     * The layer location is the key under which createBodyLayer's definition is registered and
     * later baked into the root passed to the constructor.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("axochaos", "armorkin"), "main");
    private final ModelPart root;
    private final ModelPart rightArm;
    private final ModelPart leftArm;

    public Armorkin(ModelPart root) {
        this.root = root;
        // getChild throws when a part is missing, so these names must match the ones added in
        // createBodyLayer.
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();
        // An empty CubeListBuilder gives a part with no cubes, so only its offset matters.
        partdefinition.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-5.0F, 2.0F, 0.0F));
        partdefinition.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(5.0F, 2.0F, 0.0F));
        // 64 by 64 is only the texture size; with no cubes, no texture is sampled.
        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        // The root and both arms have no cubes, so this draws nothing.
        this.root.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }

    @Override
    public void translateToHand(HumanoidArm arm, PoseStack poseStack) {
        (arm == HumanoidArm.LEFT ? this.leftArm : this.rightArm).translateAndRotate(poseStack);
    }
}

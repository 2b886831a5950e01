// Stand-in for Minecraft's AxolotlModel: the vanilla axolotl model over its baked root part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.axolotl.Axolotl;

public class AxolotlModel<T extends Axolotl> extends EntityModel<T> {
    private final ModelPart root;

    public AxolotlModel(ModelPart root) {
        this.root = root;
    }

    /**
     * Poses nothing; Minecraft's model poses the axolotl for swimming, walking and playing dead.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        root.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}

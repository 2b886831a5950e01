// Stand-in for Minecraft's LookControl: turns the mob toward what it is told to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void setLookAt(Entity entity, float maxYaw, float maxPitch) {
        setLookAt(entity.getEyePosition());
    }

    public void setLookAt(Entity entity) {
        setLookAt(entity.getEyePosition());
    }

    public void setLookAt(Vec3 pos) {
        mob.lookAt(EntityAnchorArgument.Anchor.EYES, pos);
        mob.yHeadRot = mob.getYRot();
    }
}

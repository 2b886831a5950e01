// Stand-in for Minecraft's Camera: looks out of the local player's eyes.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 getPosition() {
        return Minecraft.getInstance().player.getEyePosition();
    }

    public float getXRot() {
        return Minecraft.getInstance().player.getXRot();
    }

    public float getYRot() {
        return Minecraft.getInstance().player.getYRot();
    }
}

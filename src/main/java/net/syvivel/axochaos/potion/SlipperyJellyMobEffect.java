/*
 * A neutral effect that multiplies an entity's horizontal velocity on each tick it is on the
 * ground and moving. The boost compounds from tick to tick up to a speed limit.
 */
package net.syvivel.axochaos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class SlipperyJellyMobEffect extends MobEffect {

    public SlipperyJellyMobEffect() {
        super(MobEffectCategory.NEUTRAL, -16730686);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {

        Vec3 delta = entity.getDeltaMovement();
        double currentSpeed = delta.horizontalDistance();

        // The multiplier is 1.07 at amplifier 0 and 1.11 at amplifier 1.
        double speedMultiplier = 1.07 + (0.04 * amplifier);

        // The boost applies only on the ground and below 1.2 blocks per tick horizontally, which
        // caps its growth. For example, at amplifier 0 a speed of 0.2 becomes 0.214. A standing
        // entity fails the speed > 0 check and stays still.
        if (currentSpeed > 0 && currentSpeed < 1.2 && entity.onGround()) {
            entity.setDeltaMovement(
                    delta.x * speedMultiplier,
                    delta.y,
                    delta.z * speedMultiplier
            );
            entity.hasImpulse = true;
        }

        return true;
    }

}

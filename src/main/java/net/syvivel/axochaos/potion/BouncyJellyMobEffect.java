/*
 * A neutral effect that launches the entity upward on every tick it is on the ground, with a
 * higher launch at higher amplifiers.
 */
package net.syvivel.axochaos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class BouncyJellyMobEffect extends MobEffect {

    public BouncyJellyMobEffect() {
        super(MobEffectCategory.NEUTRAL, -9981144);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {

        // Only ground contact triggers the launch. Upward speed is 0.42 at amplifier 0 and 0.52 at
        // amplifier 1, and horizontal velocity is kept.
        if (entity.onGround()) {
            Vec3 move = entity.getDeltaMovement();
            entity.setDeltaMovement(new Vec3(move.x, 0.42 + (0.1 * amplifier), move.z));
            // Flags the entity's motion as changed so that the new velocity is taken up.
            entity.hasImpulse = true;
        }

        return true;
    }


}

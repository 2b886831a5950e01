/*
 * A beneficial effect that clears the entity's accumulated fall distance on every tick, so falls
 * don't build up damage.
 */
package net.syvivel.axochaos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SporeLeapMobEffect extends MobEffect {

    public SporeLeapMobEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x55FF55);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        // Resetting on every tick keeps fall distance from building up while the effect lasts.
        entity.fallDistance = 0.0F;
        return true;
    }

}

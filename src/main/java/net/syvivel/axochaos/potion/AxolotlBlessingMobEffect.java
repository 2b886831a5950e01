/*
 * A beneficial effect that heals at intervals, grants Absorption on its final tick and leaves a
 * small particle trail at the entity's feet. applyEffectTick runs every tick, and the healing
 * follows the entity's tick counter, not the effect's duration.
 */
package net.syvivel.axochaos.potion;

import net.syvivel.axochaos.init.AxochaosModMobEffects;
import net.syvivel.axochaos.init.AxochaosModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class AxolotlBlessingMobEffect extends MobEffect {

    public AxolotlBlessingMobEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFB6C1);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {

        // Heals 4 health every 40 ticks of the entity's lifetime, but only if it isn't already
        // full. Because this follows tickCount, the first heal can come anywhere from 0 to 39
        // ticks after the effect starts.
        if (entity.tickCount % 40 == 0 && entity.getHealth() < entity.getMaxHealth()) {
            entity.heal(4.0f);
        }

        MobEffectInstance active = entity.getEffect(AxochaosModMobEffects.AXOLOTL_BLESSING);
        if (active != null && active.getDuration() == 1) {
            entity.addEffect(new MobEffectInstance(
                    MobEffects.ABSORPTION,
                    200, 0, false, false, true
            ));
        }

        if (entity.level() instanceof ServerLevel server) {
            // Each tick spawns two particles just above the feet, each offset up to 0.25 blocks on
            // X and Z.
            double y = entity.getY() + 0.05;

            for (int i = 0; i < 2; i++) {
                double offsetX = (entity.getRandom().nextDouble() - 0.5) * 0.5;
                double offsetZ = (entity.getRandom().nextDouble() - 0.5) * 0.5;

                server.sendParticles(
                        AxochaosModParticleTypes.AXOLOTL_BLESSING.get(),
                        entity.getX() + offsetX,
                        y,
                        entity.getZ() + offsetZ,
                        1,
                        0.0, 0.0, 0.0,
                        0.0
                );
            }
        }

        return true;
    }


    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}

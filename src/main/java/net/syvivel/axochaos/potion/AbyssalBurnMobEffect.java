/*
 * A harmful effect that deals magic damage at intervals, more when the entity is wet, and sheds
 * particles on every tick. It also blocks removal events for itself. applyEffectTick runs every
 * tick because shouldApplyEffectTickThisTick always returns true, and damage is timed from the
 * instance's remaining duration. The static onEffectCured listener cancels MobEffectEvent.Remove
 * for this effect.
 */
package net.syvivel.axochaos.potion;

import net.syvivel.axochaos.init.AxochaosModMobEffects;
import net.syvivel.axochaos.init.AxochaosModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

@EventBusSubscriber
public class AbyssalBurnMobEffect extends MobEffect {

    public AbyssalBurnMobEffect() {
        super(MobEffectCategory.HARMFUL, 1703987);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {

        // Reads the remaining duration from the entity's own instance. A missing instance yields
        // 0, which skips damage.
        MobEffectInstance inst = entity.getEffect(AxochaosModMobEffects.ABYSSAL_BURN);
        int remaining = inst != null ? inst.getDuration() : 0;

        // Damage lands once every 20 ticks of remaining duration. For example, a 100-tick effect
        // hits at 100, 80, 60, 40 and 20, but not at 0.
        if (remaining > 0 && remaining % 20 == 0) {
            boolean inWater = entity.isInWaterRainOrBubble();

            float baseDamage = 3.0F;
            float waterBonus = 3.0F;
            // Water, rain or a bubble column doubles the hit to 3 + 3 = 6 instead of 3. The
            // amplifier has no effect on damage.
            float damage = inWater ? baseDamage + waterBonus : baseDamage;

            entity.hurt(entity.damageSources().magic(), damage);
        }

        // Particles are sent only from the server side, which broadcasts them to clients.
        if (entity.level() instanceof ServerLevel server) {
            // Particles spread over 45% of the hitbox width centred on the entity, so horizontal
            // offsets stay within ±22.5% of the width. Vertically they range from the feet to the
            // full height.
            float width = entity.getBbWidth() * 0.45F;
            float height = entity.getBbHeight();

            int spawns = 6;

            for (int i = 0; i < spawns; i++) {
                double px = entity.getX() + (entity.getRandom().nextDouble() - 0.5D) * width;
                double py = entity.getY() + entity.getRandom().nextDouble() * height;
                double pz = entity.getZ() + (entity.getRandom().nextDouble() - 0.5D) * width;

                server.sendParticles(
                        AxochaosModParticleTypes.ABYSSAL_BURN_PARTICLE.get(),
                        px, py, pz,
                        1,
                        0.0D, 0.06D, 0.0D, 0.0D
                );
            }
        }

        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    @SubscribeEvent
    public static void onEffectCured(MobEffectEvent.Remove event) {
        // Cancelling the event keeps the effect in place whenever a removal fires this event, so
        // the effect runs out only through its duration.
        if (event.getEffect().value() == AxochaosModMobEffects.ABYSSAL_BURN.get()) {
            event.setCanceled(true);
        }
    }
}

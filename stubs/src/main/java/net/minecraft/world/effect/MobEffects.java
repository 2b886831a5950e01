// Stand-in for Minecraft's MobEffects: the vanilla effects the mod applies, with no actions of their own
// but Regeneration's healing.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = effect();
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = effect();
    public static final Holder<MobEffect> DAMAGE_BOOST = effect();
    public static final Holder<MobEffect> JUMP = effect();
    public static final Holder<MobEffect> CONFUSION = effect();
    /** Heals 1 every 50 ticks of its countdown, halved per level, as its timing is all it adds. */
    public static final Holder<MobEffect> REGENERATION = Holder.direct(new MobEffect(null, 0) {
        @Override
        public boolean applyEffectTick(LivingEntity entity, int amplifier) {
            if (entity.getHealth() < entity.getMaxHealth()) entity.heal(1.0F);
            return true;
        }

        @Override
        public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
            int interval = 50 >> amplifier;
            return interval == 0 || duration % interval == 0;
        }
    });
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = effect();
    public static final Holder<MobEffect> WATER_BREATHING = effect();
    public static final Holder<MobEffect> POISON = effect();
    public static final Holder<MobEffect> ABSORPTION = effect();
    public static final Holder<MobEffect> GLOWING = effect();
    public static final Holder<MobEffect> LEVITATION = effect();
    public static final Holder<MobEffect> CONDUIT_POWER = effect();
    public static final Holder<MobEffect> DOLPHINS_GRACE = effect();

    private static Holder<MobEffect> effect() {
        return Holder.direct(new MobEffect(null, 0));
    }
}

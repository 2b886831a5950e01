// Stand-in for Minecraft's MobEffects: the vanilla effects the mod applies, with no actions of their own.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = effect();
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = effect();
    public static final Holder<MobEffect> DAMAGE_BOOST = effect();
    public static final Holder<MobEffect> JUMP = effect();
    public static final Holder<MobEffect> CONFUSION = effect();
    public static final Holder<MobEffect> REGENERATION = effect();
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

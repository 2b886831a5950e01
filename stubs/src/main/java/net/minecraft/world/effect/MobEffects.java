// Stand-in for Minecraft's MobEffects: the vanilla effects the mod applies, with no actions of their own.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = effect(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> DAMAGE_BOOST = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> JUMP = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> CONFUSION = effect(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> REGENERATION = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> WATER_BREATHING = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> POISON = effect(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> ABSORPTION = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> GLOWING = effect(MobEffectCategory.NEUTRAL);
    public static final Holder<MobEffect> LEVITATION = effect(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> CONDUIT_POWER = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> DOLPHINS_GRACE = effect(MobEffectCategory.BENEFICIAL);

    private static Holder<MobEffect> effect(MobEffectCategory category) {
        return Holder.direct(new MobEffect(category, 0));
    }
}

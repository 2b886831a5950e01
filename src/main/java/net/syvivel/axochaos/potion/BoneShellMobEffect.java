/*
 * A neutral effect that sets only its category and colour and has no tick behaviour of its own.
 */
package net.syvivel.axochaos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BoneShellMobEffect extends MobEffect {
	public BoneShellMobEffect() {
		super(MobEffectCategory.NEUTRAL, -4276546);
	}
}

/*
 * A neutral effect that sets only its category and colour and defines no tick behaviour of its
 * own.
 */
package net.syvivel.axochaos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CriticalJellyMobEffect extends MobEffect {
	public CriticalJellyMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6093563);
	}
}

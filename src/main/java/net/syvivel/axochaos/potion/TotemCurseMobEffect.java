/*
 * A harmful effect that sets only its category and colour and has no tick behaviour of its own.
 */
package net.syvivel.axochaos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TotemCurseMobEffect extends MobEffect {
	public TotemCurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -8191797);
	}
}

/*
 * A harmful effect that tries to teleport the entity to a random nearby spot every 100 ticks of
 * remaining duration.
 */
package net.syvivel.axochaos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EnderDespairMobEffect extends MobEffect {
	public EnderDespairMobEffect() {
		super(MobEffectCategory.HARMFUL, -13434625);
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// The effect fires whenever the duration is a multiple of 100, for example at 300, 200 and
		// 100.
		return duration % 100 == 0;
	}

	public boolean applyEffectTick(LivingEntity entity, int amplifier) {

		int maxDis = 10;

		if (!entity.level().isClientSide()) {
			// Target X and Z fall within ±10 blocks of the entity, and Y falls one block below,
			// level with, or one block above it. randomTeleport reports failure instead of moving
			// the entity when it can't place the entity there.
			double x = entity.getX() + (entity.getRandom().nextDouble() - 0.5) * (maxDis * 2);
			double y = entity.getY() + (entity.getRandom().nextInt(3) - 1);
			double z = entity.getZ() + (entity.getRandom().nextDouble() - 0.5) * (maxDis * 2);
			entity.randomTeleport(x, y, z, true);
		}

		return true;

	}
}

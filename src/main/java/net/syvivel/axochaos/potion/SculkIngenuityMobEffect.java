/*
 * A neutral effect that, every 10 ticks of remaining duration, makes every other living entity
 * within 10 blocks of the holder's hitbox glow for 20 ticks.
 */
package net.syvivel.axochaos.potion;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

public class SculkIngenuityMobEffect extends MobEffect {
	public SculkIngenuityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -15028554);
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Glowing lasts 20 ticks but is reapplied every 10, so targets stay lit without gaps while
		// in range. They stop glowing within about 20 ticks after leaving.
		return duration % 10 == 0;
	}

	public boolean applyEffectTick(LivingEntity entity, int amplifier) {

		if (!entity.level().isClientSide()) {

			double radius = 10.0;

			AABB area = entity.getBoundingBox().inflate(radius);

			List<LivingEntity> entities = entity.level().getEntitiesOfClass(LivingEntity.class, area);

			for (LivingEntity foundEntity : entities) {
				// The holder lies inside its own search box, so it is skipped and never glows from
				// its own effect.
				if (foundEntity != entity) {
					// Not ambient and no particles, so targets show only the outline.
					foundEntity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 20, 0, false, false));
				}
			}
		}

		return true;
	}
}

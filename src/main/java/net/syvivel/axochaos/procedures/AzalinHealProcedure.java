/*
 * Runs each tick for an entity near azalea heart entities. While any heart lies within 5 blocks of
 * its bounding box, the entity gains Resistance II and a dust-particle line is drawn to each
 * heart. Every 40 consecutive ticks it regains 10 health. When in water or a bubble column it also
 * gains Dolphin's Grace II and Strength I.
 */
package net.syvivel.axochaos.procedures;

import java.util.List;

import net.syvivel.axochaos.entity.AzaleaHeartEntity;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.joml.Vector3f;

public class AzalinHealProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		List<AzaleaHeartEntity> nearbyFlowers = world.getEntitiesOfClass(AzaleaHeartEntity.class, entity.getBoundingBox().inflate(5.0D), e -> true);
		if (!nearbyFlowers.isEmpty()) {
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
				// This 40-tick effect is renewed on every call, so it lapses about two seconds
				// after the hearts leave range.
				_livingEntity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 1, false, false));
			}
			for (AzaleaHeartEntity flower : nearbyFlowers) {
				if (world instanceof ServerLevel _level) {
					// The direction runs from the passed position raised 1 block to a point half a
					// block above the heart. The points start from the entity's own position, so
					// x, y and z need to match it for the line to end on the heart.
					double dirX = flower.getX() - x;
					double dirY = (flower.getY() + 0.5) - (y + 1.0);
					double dirZ = flower.getZ() - z;
					int totalSteps = 10;
					// Ten evenly spaced points at fractions 0.1 through 1.0 are drawn, and the
					// last lands on the heart point.
					for (int step = 1; step <= totalSteps; step++) {
						double particleX = entity.getX() + (dirX * (step / (double) totalSteps));
						double particleY = (entity.getY() + 1.0) + (dirY * (step / (double) totalSteps));
						double particleZ = entity.getZ() + (dirZ * (step / (double) totalSteps));
						_level.sendParticles(new DustParticleOptions(new Vector3f(0.44f, 0.57f, 0.18f), 0.5f), particleX, particleY, particleZ, 1, 0, 0, 0, 0);
					}
				}
			}
			// This counter tracks consecutive ticks near hearts. Leaving range resets it in the
			// else branch.
			entity.getPersistentData().putDouble("flowerHealTimer", entity.getPersistentData().getDouble("flowerHealTimer") + 1);
			if (entity.getPersistentData().getDouble("flowerHealTimer") >= 40) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1.0F) + 10);
				entity.getPersistentData().putDouble("flowerHealTimer", 0);
			}
		} else {
			entity.getPersistentData().putDouble("flowerHealTimer", 0);
		}
		// These 60-tick effects are renewed every tick spent in water or a bubble column.
		if (entity.isInWaterOrBubble()) {
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
				_livingEntity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 60, 1, false, false));
			}
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
				_livingEntity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 60, 0, false, false));
			}
		}
	}
}

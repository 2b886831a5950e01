/*
 * Runs a delayed area attack and is called with a running tick count. At tick 1 it reads the
 * current target of a Mob caster and stores that position in persistent data as aoeX, aoeY and
 * aoeZ. It also spawns an indicator entity at that spot. At tick 40 it checks for a stored spot.
 * If there is one, it sends spore particles there and damages each other living entity in a cube
 * around it for 8, and poisons it for 60 ticks.
 */
package net.syvivel.axochaos.procedures;

import net.syvivel.axochaos.init.AxochaosModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class AzalinAoeAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity, double currentTicks) {
		if (entity == null)
			return;

		// Ticks are compared exactly, so the caller must pass whole counts starting at 1 for the
		// target to be captured.
		if (currentTicks == 1) {
			Entity target = null;

			if (entity instanceof Mob mobEntity)
				target = mobEntity.getTarget();

			if (target != null) {
				entity.getPersistentData().putDouble("aoeX", target.getX());
				entity.getPersistentData().putDouble("aoeY", target.getY());
				entity.getPersistentData().putDouble("aoeZ", target.getZ());

				if (world instanceof ServerLevel _level) {
					AxochaosModEntities.AZALIN_AOE_INDICATOR.get().spawn(_level, BlockPos.containing(entity.getPersistentData().getDouble("aoeX"), entity.getPersistentData().getDouble("aoeY"), entity.getPersistentData().getDouble("aoeZ")),
							MobSpawnType.MOB_SUMMONED);
				}
			} else {
				// No target: no spot is stored, so no earlier one is blasted at tick 40.
				entity.getPersistentData().remove("aoeX");
			}
		}

		if (currentTicks > 1 && currentTicks <= 40) {
			double currentAoeX = entity.getPersistentData().getDouble("aoeX");
			double currentAoeY = entity.getPersistentData().getDouble("aoeY");
			double currentAoeZ = entity.getPersistentData().getDouble("aoeZ");

			// The stored coordinates stay unchanged through ticks 2 to 39. The contains check
			// depends on the tick-1 branch removing aoeX when there was no target.
			if (currentTicks == 40 && entity.getPersistentData().contains("aoeX")) {
				DamageSource attackTarget = new DamageSource(world.holderOrThrow(DamageTypes.MOB_ATTACK), entity);
				// The cube reaches 2 blocks each way, so a spot at (10, 64, 10) covers x 8 to 12,
				// y 62 to 66 and z 8 to 12.
				final AABB aoeBox = new AABB(currentAoeX - 2, currentAoeY - 2, currentAoeZ - 2, currentAoeX + 2, currentAoeY + 2, currentAoeZ + 2);

				if (world instanceof ServerLevel _level) {
					_level.sendParticles(ParticleTypes.SNEEZE, currentAoeX, currentAoeY + 1, currentAoeZ, 250, 1.5, 0.5, 1.5, 0);
					_level.sendParticles(ParticleTypes.SPORE_BLOSSOM_AIR, currentAoeX, currentAoeY + 1, currentAoeZ, 50, 1.5, 1.5, 1.5, 0.01);
				}

				for (Entity entityiterator : world.getEntities(null, aoeBox)) {
					if (!(entityiterator == entity)) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.hurt(attackTarget, 8);

						if (entityiterator instanceof LivingEntity _entity)
							_entity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0));
					}
				}
			}
		}
	}
}

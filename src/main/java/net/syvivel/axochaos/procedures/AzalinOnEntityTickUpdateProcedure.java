/*
 * Drives the boss each entity tick through a state machine kept in the synced action state value:
 * 0 is idle, 1 to 7 are attacks, and 100 is a despawn sequence. On the server, the idle state
 * checks the target only every fifth tick, using the persistent "tickCounter", and picks a random
 * attack when the target is in reach. Other states advance a persistent "actionTicks" counter,
 * which is passed to the melee, dash, area and spore procedures and decides when the state returns
 * to 0. A one-time knockback burst at half health is latched by "bossHasHalfHealth", which also
 * widens the random attack range.
 */
package net.syvivel.axochaos.procedures;

import java.util.Comparator;
import java.util.List;

import net.syvivel.axochaos.entity.AxoSentinelEntity;
import net.syvivel.axochaos.entity.AzaleaHeartEntity;
import net.syvivel.axochaos.entity.AzalinEntity;
import net.syvivel.axochaos.entity.GrottoGuardianEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AzalinOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A dead boss does nothing more, so a dying entity neither attacks nor heals.
		if (entity instanceof LivingEntity livingEnt && !livingEnt.isAlive()) {
			return;
		}
		Entity target = null;
		double dist = 0;
        double yDiff = 0;
        double actionState = 0;
		double attackDamage = 0.0;

		if (!world.isClientSide()) {
			// Only the server reads the state; on the client it stays 0, so the state-100 guards
			// below never exclude client ticks.
			actionState = entity instanceof AzalinEntity azalin ? azalin.getEntityData().get(AzalinEntity.DATA_actionState) : 0;
		}

		if (actionState != 100 && entity instanceof LivingEntity livingEntity) {
			// The flag makes the burst fire once per entity, even if health later rises above half
			// and falls again.
			if (livingEntity.getHealth() <= livingEntity.getMaxHealth() / 2 && !entity.getPersistentData().getBoolean("bossHasHalfHealth")) {
				entity.getPersistentData().putBoolean("bossHasHalfHealth", true);
				// The box reaches 5 blocks past the hitbox on every side.
				var explosionBox = entity.getBoundingBox().inflate(5.0);
				for (var victim : world.getEntities(null, explosionBox)) {
					if (victim != entity && victim instanceof LivingEntity) {
						double dx = victim.getX() - entity.getX();
						double dz = victim.getZ() - entity.getZ();
						Vec3 knockbackDir = new Vec3(dx, 0, dz);
						// A victim standing exactly on the boss's horizontal position falls back
						// to +X, so a zero vector is never normalized. Example: a victim 3 east
						// and 4 south gets the direction (0.6, 0, 0.8), and a motion of (0.9, 0.8,
						// 1.2).
						if (knockbackDir.lengthSqr() > 0) {
							knockbackDir = knockbackDir.normalize();
						} else {
							knockbackDir = new Vec3(1, 0, 0);
						}

						double power = 1.5;
						double heightKick = 0.8;
						victim.setDeltaMovement(new Vec3(knockbackDir.x * power, heightKick, knockbackDir.z * power));
					}
				}

				// Effect
				if (world instanceof ServerLevel serverLevel) {
					BlockPos pos = BlockPos.containing(x, y, z);
					serverLevel.playSound(null, pos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.HOSTILE, 2.0F, 0.5F);
					serverLevel.playSound(null, pos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.wither.spawn")), SoundSource.HOSTILE, 2.0F, 1.0F);
					serverLevel.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y + 1.0, z, 2, 0.0, 0.0, 0.0, 0.0);
					serverLevel.sendParticles(ParticleTypes.CRIMSON_SPORE, x, y + 1.0, z, 200, 3.0, 3.0, 3.0, 0.5);
				}
			}
		}

		if (!world.isClientSide()) {
			if (actionState == 0) {
				entity.getPersistentData().putDouble("tickCounter", entity.getPersistentData().getDouble("tickCounter") + 1);
				// The counter counts 1 to 5 and resets on the fifth tick, so the reach check below
				// runs once every five ticks.
				if (entity.getPersistentData().getDouble("tickCounter") > 4) {
					entity.getPersistentData().putDouble("tickCounter", 0);
					target = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
					if (target != null) {
						// This is the horizontal squared distance, compared against a squared
						// reach so no square root is needed.
						dist = Math.pow(target.getX() - x, 2) + Math.pow(target.getZ() - z, 2);
						yDiff = target.getY() - y;
						// Example: with a boss width of 1.0 and a target width of 0.6, the reach
						// is 1.0*2.5 + 0.3 = 2.8, and dist must be below 7.84. The target's feet
						// must also lie between one target height below and one boss height above
						// the boss's feet.
						if (dist < Math.pow(entity.getBbWidth() * 2.5 + target.getBbWidth() * 0.5, 2) && yDiff < entity.getBbHeight() && yDiff > target.getBbHeight() * -1) {
							if (entity instanceof AzalinEntity azalin) {
								if (!entity.getPersistentData().getBoolean("bossHasHalfHealth")) {
									// Mth.nextInt includes both ends, so the boss picks states 1
									// to 4 before half health and 1 to 5 after it. States 6 and 7
									// are never chosen here.
									azalin.getEntityData().set(AzalinEntity.DATA_actionState, Mth.nextInt(RandomSource.create(), 1, 4));
								} else {
									azalin.getEntityData().set(AzalinEntity.DATA_actionState, Mth.nextInt(RandomSource.create(), 1, 5));
								}
							}
							
							entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(target.getX(), target.getY(), target.getZ()));
						}
					}
				}
			} else {
				// The counter starts from 0 each time the state leaves idle, because every exit
				// path below resets it.
				entity.getPersistentData().putDouble("actionTicks", entity.getPersistentData().getDouble("actionTicks") + 1);
				if (actionState > 0 && actionState < 8) {
                    double currentTicks = entity.getPersistentData().getDouble("actionTicks");
					if (actionState > 0 && actionState < 5) {
						AzalinMeleeAttackProcedure.execute(world, x, y, z, entity, currentTicks, actionState, attackDamage);
					}
					if (actionState == 5) {
						AzalinDashProcedure.execute(world, x, y, z, entity, currentTicks, attackDamage);
					}
					// State 6 runs its attack only after half health, but it still times out at 45
					// ticks.
					if (actionState == 6 && entity.getPersistentData().getBoolean("bossHasHalfHealth")) {
						AzalinAoeAttackProcedure.execute(world, entity, currentTicks);
					}
					if (actionState == 7) {
						AzalinSporeAttackProcedure.execute(world, x, y, z, entity, currentTicks);
					}
					// States 1 to 5 last 30 ticks, state 6 lasts 45 and state 7 lasts 50. The
					// spore procedure fires its last shot on tick 50, the same tick this branch
					// resets the state.
					if (currentTicks >= 30.0 && actionState != 6 && actionState != 7) {
						if (entity instanceof AzalinEntity azalin) {
							azalin.getEntityData().set(AzalinEntity.DATA_actionState, 0);
						}
						entity.getPersistentData().putDouble("actionTicks", 0);
					} else if (currentTicks >= 45.0 && actionState == 6) {
						if (entity instanceof AzalinEntity azalin) {
							azalin.getEntityData().set(AzalinEntity.DATA_actionState, 0);
						}
						entity.getPersistentData().putDouble("actionTicks", 0);
					} else if (currentTicks >= 50.0 && actionState == 7) {
						if (entity instanceof AzalinEntity azalin) {
							azalin.getEntityData().set(AzalinEntity.DATA_actionState, 0);
						}
						entity.getPersistentData().putDouble("actionTicks", 0);
					}
				} else if (actionState == 100) {
					{
						Vec3 center = new Vec3(x, y, z);
						// Every tick of state 100, entities of the listed types within 10 blocks
						// of the boss are discarded.
						List<Entity> nearbyEntities = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(10.0), __entityCondition -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
						for (Entity entityCleanupIterator : nearbyEntities) {
							if ((entityCleanupIterator instanceof GrottoGuardianEntity || entityCleanupIterator instanceof AzaleaHeartEntity || entityCleanupIterator instanceof Skeleton
									|| entityCleanupIterator instanceof AxoSentinelEntity) && !entityCleanupIterator.level().isClientSide()) {
								entityCleanupIterator.discard();
							}
						}
					}
					// actionTicks has already been incremented this tick, so the boss removes
					// itself on the 41st tick of state 100.
					if (entity.getPersistentData().getDouble("actionTicks") > 40) {
						if (!(entity.level().isClientSide())) {
							entity.discard();
						}
						if (world instanceof ServerLevel _level) {
							_level.sendParticles(ParticleTypes.CRIMSON_SPORE, x, y, z, 100, entity.getBbWidth() / 2, entity.getBbWidth() / 2, entity.getBbWidth(), 0.0);
						}
					}
				}
			}
		}

		// Skill logic runs only while the boss has a target, and only on the server.
		if (!world.isClientSide() && actionState != 100) {
			if ((entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null) != null) {
				AzalinLogicSkillsProcedure.execute(world, x, y, z, entity);
			}
		}
		
		// Healing runs on both sides, because the client's action state is always 0.
		if (actionState != 100) {
			AzalinHealProcedure.execute(world, x, y, z, entity);
		}
	}
}

/*
 * Drives a boss's server-side behaviour once per call. Each call first checks health thresholds
 * for one-time dialogue and a one-way switch into phase 2. It then advances whichever timed action
 * the boss's action state selects, and finally runs the heart-healing and water-buff checks.
 * Action state 0 is idle: a range check may start a melee roll, and the attack timer counts down
 * to a random skill. States 1 to 7 are timed by actionTicks and return to 0 when their duration
 * ends, while state 100 clears nearby minions and removes the boss. All counters, flags and the
 * stored AoE point live on the boss entity, so this class keeps no state of its own.
 */
package net.syvivel.axochaos.entity.ai;

import java.util.List;

import net.syvivel.axochaos.entity.AzaleaHeartEntity;
import net.syvivel.axochaos.entity.AzalinEntity;
import net.syvivel.axochaos.entity.AzalinSporeShotEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.network.AxochaosModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class AzalinAIController {
	public static void updateServer(AzalinEntity boss) {
		// Health ratio used by the dialogue and phase checks, e.g. 150 of 300 health gives 0.5,
		// which is low enough to enter phase 2.
		double hpPercent = boss.getHealth() / boss.getMaxHealth();
		handleBossPhasesAndDialogue(boss, hpPercent);
		int action = boss.getActionState();
		if (action == 0) {
			boss.tickCounter++;
			// The counter resets once it passes 4, so the range check runs on every fifth idle
			// tick.
			if (boss.tickCounter > 4) {
				boss.tickCounter = 0;
				LivingEntity target = boss.getTarget();
				if (target != null) {
					double dist = boss.distanceToSqr(target);
					double yDiff = target.getY() - boss.getY();
					// Reach scales with both entities' widths, e.g. a boss 2 wide and a target 0.6
					// wide give 5.0 + 0.3 = 5.3. It is squared to about 28.1 so it can be compared
					// with distanceToSqr without a square root.
					double maxDist = (boss.getBbWidth() * 2.5) + (target.getBbWidth() * 0.5);
					// The vertical test needs the target's feet below the boss's top and the
					// target's top above the boss's feet, so both bodies overlap in height.
					if (dist < (maxDist * maxDist) && yDiff < boss.getBbHeight() && yDiff > -target.getBbHeight()) {
						// Phase 1 rolls 1 to 4, all melee variants; phase 2 rolls 1 to 5, where 5
						// starts the dash.
						boss.setActionState(boss.isPhase2() ? (boss.getRandom().nextInt(5) + 1) : (boss.getRandom().nextInt(4) + 1));
						boss.lookAt(target, 30F, 30F);
					}
				}
			}
		} else {
			// actionTicks is zeroed when an action ends, so the first tick of the next action sees
			// 1.
			boss.actionTicks++;
			int currentTicks = boss.actionTicks;
			if (action > 0 && action < 8) {
				if (action < 5) {
					executeMeleeAttack(boss, currentTicks, action);
				}
				if (action == 5) {
					executeDash(boss, currentTicks);
				}
				if (action == 6) {
					// Outside phase 2, state 6 does nothing but still waits out its full 45 ticks.
					if (boss.isPhase2()) {
						executeAoeAttack(boss, currentTicks);
					}
				}
				if (action == 7) {
					executeSporeAttack(boss, currentTicks);
				}
				// Durations are 30 ticks for states 1 to 5, 45 for state 6 and 50 for state 7. The
				// spore attack runs before this check, so its third shot at tick 50 still fires on
				// the tick the state resets.
				if ((currentTicks >= 30 && action < 6) || (currentTicks >= 45 && action == 6) || (currentTicks >= 50 && action == 7)) {
					boss.setActionState(0);
					boss.actionTicks = 0;
				}
			} else if (action == 100) {
				if (!boss.said100) {
					boss.said100 = true;
					sendAzalinMessage(boss, "gui.axochaos.azalin_speech_100");
				}
				// Minions are matched by Skeleton class or by the entity type's string, within 10
				// blocks. The sweep repeats every tick of state 100.
				List<Entity> minions = boss.level().getEntitiesOfClass(Entity.class, boss.getBoundingBox().inflate(10.0),
						e -> e instanceof Skeleton || e.getType().toString().contains("grotto_guardian") || e.getType().toString().contains("azalea_heart") || e.getType().toString().contains("xo_sentinel"));
				for (Entity minion : minions) {
					minion.discard();
				}
				// After more than 40 ticks in state 100 the boss removes itself, with a burst of
				// spores at its position.
				if (boss.actionTicks > 40) {
					boss.discard();
					if (boss.level() instanceof ServerLevel serverLevel) {
						serverLevel.sendParticles(ParticleTypes.CRIMSON_SPORE, boss.getX(), boss.getY(), boss.getZ(), 100, 1.0, 1.0, 1.0, 0.0);
					}
				}
			}
		}
		// The defeated state skips skill rolls and healing entirely.
		if (action != 100) {
			if (boss.getTarget() != null && action == 0) {
				// The timer counts down only while idle with a target. executeRandomSkill sets a
				// fresh value, so it fires once per countdown.
				boss.attackTimer--;
				if (boss.attackTimer <= 0) {
					executeRandomSkill(boss);
				}
			}
			// Healing and water buffs are checked on every tick, including during actions.
			executeHeal(boss);
		}
	}

	private static void executeMeleeAttack(AzalinEntity boss, int ticks, int actionState) {
		// Melee damage lands only on tick 8 of the 30-tick window; the earlier ticks act as
		// wind-up.
		if (ticks == 8) {
			double attackDamage = boss.getAttributeValue(Attributes.ATTACK_DAMAGE);
			Vec3 look = boss.getLookAngle();
			// The corners sit at look*3 ± 2 widths, and AABB orders min and max itself. E.g. width
			// 1 and look (1,0,0) give x from +1 to +5 and z from −2 to +2: a box 4 deep and 4 wide
			// in front of the boss, as tall as the boss.
			AABB attackBox = new AABB(
					boss.getX() + (look.x * 3.0 + 2.0) * boss.getBbWidth(), boss.getY(), boss.getZ() + (look.z * 3.0 + 2.0) * boss.getBbWidth(),
					boss.getX() + (look.x * 3.0 - 2.0) * boss.getBbWidth(), boss.getY() + boss.getBbHeight(), boss.getZ() + (look.z * 3.0 - 2.0) * boss.getBbWidth()
			);
			DamageSource attackSource = boss.damageSources().mobAttack(boss);
			// Passing null excludes no entity, so the boss can be in the result and is filtered
			// out next.
			for (Entity target : boss.level().getEntities(null, attackBox)) {
				if (target != boss && target instanceof LivingEntity livingTarget) {
					float finalDamage = (float) attackDamage;
					if (actionState == 1) {
						// Knockback is half the horizontal offset, so a target 4 blocks away is
						// pushed at 2 and one 2 blocks away at 1, plus 0.5 upward.
						double kX = (target.getX() - boss.getX()) * 0.5;
						double kZ = (target.getZ() - boss.getZ()) * 0.5;
						target.setDeltaMovement(new Vec3(kX, 0.5, kZ));
						target.hurt(attackSource, finalDamage);
					} else if (actionState == 2) {
						// A target raising a shield takes 5 extra damage. A player's shield also
						// goes on a 100-tick cooldown.
						if (livingTarget.getUseItem().is(Items.SHIELD)) {
							finalDamage += 5.0F;
							if (livingTarget instanceof Player player) {
								player.getCooldowns().addCooldown(Items.SHIELD, 100);
							}
						}
						target.hurt(attackSource, finalDamage);
					} else if (actionState == 3) {
						// Poison at amplifier 0 (level I) for 100 ticks, applied before the
						// damage.
						livingTarget.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
						target.hurt(attackSource, finalDamage);
					} else if (actionState == 4) {
						target.setDeltaMovement(new Vec3(0.0, 0.3, 0.0));
						target.hurt(attackSource, finalDamage);
					}
				}
			}
			if (boss.level() instanceof ServerLevel serverLevel) {
				BlockPos pos = boss.blockPosition();
				if (actionState == 1) {
					serverLevel.playSound(null, pos, SoundEvents.IRON_GOLEM_DAMAGE, SoundSource.HOSTILE, 1.5F, 0.5F);
					serverLevel.playSound(null, pos, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 0.8F, 0.5F);
					serverLevel.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, boss.getX(), boss.getY(), boss.getZ(), 30, 1.5, 0.2, 1.5, 0.05);
					serverLevel.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.DIRT.defaultBlockState()), boss.getX(), boss.getY(), boss.getZ(), 50, 1.5, 0.2, 1.5, 0.15);
				} else {
					serverLevel.playSound(null, pos, SoundEvents.PLAYER_ATTACK_STRONG, SoundSource.HOSTILE, 1.5F, 0.5F);
				}
			}
		}
	}

	/**
	 * Ticks 1 to 19 are a wind-up that holds the boss in place. Tick 20 launches it, and ticks 20
	 * to 30 hurt anything near it for 1.5 times attack damage on every tick.
	 */
	private static void executeDash(AzalinEntity boss, int ticks) {
		if (ticks == 1 && boss.level() instanceof ServerLevel serverLevel) {
			serverLevel.playSound(null, boss.blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.HOSTILE, 1.5F, 1.2F);
		}
		if (ticks < 20) {
			if (boss.level() instanceof ServerLevel serverLevel) {
				serverLevel.sendParticles(ParticleTypes.CRIMSON_SPORE, boss.getX(), boss.getY() + 1.0, boss.getZ(), 15, 0.5, 0.5, 0.5, 0.0);
			}
			// Only horizontal motion is zeroed, so gravity and jumps still act during the wind-up.
			boss.setDeltaMovement(0, boss.getDeltaMovement().y, 0);
		}
		if (ticks == 20) {
			if (boss.level() instanceof ServerLevel serverLevel) {
				serverLevel.playSound(null, boss.blockPosition(), SoundEvents.ENDER_DRAGON_FLAP, SoundSource.HOSTILE, 2.0F, 0.7F);
			}
			// The look vector's horizontal components scale the 2.5 launch, so looking up or down
			// shortens the dash.
			boss.setDeltaMovement(new Vec3(2.5 * boss.getLookAngle().x, 0.2, 2.5 * boss.getLookAngle().z));
		}
		if (ticks >= 20 && ticks <= 30) {
			double attackDamage = boss.getAttributeValue(Attributes.ATTACK_DAMAGE);
			AABB dashBox = boss.getBoundingBox().inflate(1.5);
			DamageSource source = boss.damageSources().mobAttack(boss);
			for (Entity target : boss.level().getEntities(null, dashBox)) {
				if (target != boss && target instanceof LivingEntity) {
					target.hurt(source, (float) (attackDamage * 1.5));
				}
			}
		}
	}

	private static void executeAoeAttack(AzalinEntity boss, int ticks) {
		// The target's position is captured once into the boss's aoe fields, and the hit at tick
		// 40 uses those stored coordinates. A target that moves away in the 39 ticks between
		// escapes. With no target at tick 1, the fields keep whatever values they already held.
		if (ticks == 1) {
			LivingEntity target = boss.getTarget();
			if (target != null) {
				boss.aoeX = target.getX();
				boss.aoeY = target.getY();
				boss.aoeZ = target.getZ();
				if (boss.level() instanceof ServerLevel serverLevel) {
					AxochaosModEntities.AZALIN_AOE_INDICATOR.get().spawn(serverLevel, BlockPos.containing(boss.aoeX, boss.aoeY, boss.aoeZ), MobSpawnType.MOB_SUMMONED);
				}
			}
		}
		if (ticks == 40) {
			DamageSource source = boss.damageSources().mobAttack(boss);
			// A 4×4×4 box centred on the stored point.
			AABB aoeBox = new AABB(boss.aoeX - 2.0, boss.aoeY - 2.0, boss.aoeZ - 2.0, boss.aoeX + 2.0, boss.aoeY + 2.0, boss.aoeZ + 2.0);
			if (boss.level() instanceof ServerLevel serverLevel) {
				serverLevel.sendParticles(ParticleTypes.SNEEZE, boss.aoeX, boss.aoeY + 1.0, boss.aoeZ, 250, 1.5, 0.5, 1.5, 0.0);
				serverLevel.sendParticles(ParticleTypes.SPORE_BLOSSOM_AIR, boss.aoeX, boss.aoeY + 1.0, boss.aoeZ, 50, 1.5, 1.5, 1.5, 0.01);
			}
			for (Entity victim : boss.level().getEntities(null, aoeBox)) {
				if (victim != boss && victim instanceof LivingEntity livingVictim) {
					// Flat 8 damage that ignores the attack attribute, plus 60 ticks of poison I.
					livingVictim.hurt(source, 8.0F);
					livingVictim.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0));
				}
			}
		}
	}

	private static void executeSporeAttack(AzalinEntity boss, int ticks) {
		if (ticks > 1 && ticks <= 50 && boss.level() instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.SPORE_BLOSSOM_AIR, boss.getX(), boss.getY() + 2.0, boss.getZ(), 5, 0.5, 0.5, 0.5, 0.1);
		}
		float speed = 0.0f;
		// Three shots fire at ticks 30, 40 and 50, each faster than the last; every other tick
		// speed stays 0 and nothing is fired.
		if (ticks == 30) {
			speed = 0.5f;
		} else if (ticks == 40) {
			speed = 1.0f;
		} else if (ticks == 50) {
			speed = 1.5f;
		}
		if (speed > 0.0f && !boss.level().isClientSide()) {
			Vec3 look = boss.getLookAngle();
			// A horizontal vector perpendicular to the look direction; the spore starts 0.625 to
			// that side and 1.25 forward. E.g. look (1,0,0) gives an offset of (0,0,−1), so the
			// spawn is x+1.25, z−0.625, 1.87 above the feet.
			Vec3 leftOffset = new Vec3(look.z, 0.0, -look.x).normalize();
			double spawnX = boss.getX() + leftOffset.x * (0.5 * 1.25) + look.x * 1.25;
			double spawnY = boss.getY() + 1.87;
			double spawnZ = boss.getZ() + leftOffset.z * (0.5 * 1.25) + look.z * 1.25;
			AzalinSporeShotEntity spore = new AzalinSporeShotEntity(AxochaosModEntities.AZALIN_SPORE_SHOT.get(), boss.level());
			spore.setOwner(boss);
			spore.setPos(spawnX, spawnY, spawnZ);
			// Zero inaccuracy aims along the full look vector, including its vertical part.
			spore.shoot(look.x, look.y, look.z, speed, 0.0f);
			boss.level().addFreshEntity(spore);
			boss.level().playSound(null, BlockPos.containing(spawnX, spawnY, spawnZ), SoundEvents.LLAMA_SPIT, SoundSource.HOSTILE, 1.5F, 0.8F);
		}
	}

	private static void executeHeal(AzalinEntity boss) {
		// Hearts within 5 blocks of the boss's box grant resistance II for 40 ticks, refreshed on
		// every tick at least one is present.
		List<AzaleaHeartEntity> hearts = boss.level().getEntitiesOfClass(AzaleaHeartEntity.class, boss.getBoundingBox().inflate(5.0), e -> true);
		if (!hearts.isEmpty()) {
			boss.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 1, false, false));
			if (boss.level() instanceof ServerLevel serverLevel) {
				for (AzaleaHeartEntity heart : hearts) {
					double dirX = heart.getX() - boss.getX();
					double dirY = (heart.getY() + 0.5) - (boss.getY() + 1.0);
					double dirZ = heart.getZ() - boss.getZ();
					// Draws ten dust points from 0.1 to 1.0 of the way from the boss's chest (y+1)
					// to the heart (y+0.5), ending on the heart.
					for (int step = 1; step <= 10; step++) {
						double pX = boss.getX() + (step / 10.0) * dirX;
						double pY = (boss.getY() + 1.0) + (step / 10.0) * dirY;
						double pZ = boss.getZ() + (step / 10.0) * dirZ;
						serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.44F, 0.57F, 0.18F), 0.5F), pX, pY, pZ, 1, 0.0, 0.0, 0.0, 0.0);
					}
				}
			}
			boss.flowerHealTimer++;
			// Heals 10 after 40 consecutive ticks with a heart nearby. The timer resets whenever
			// no heart is found, so the hearts must be present without a break.
			// LivingEntity.setHealth clamps the result to max health.
			if (boss.flowerHealTimer >= 40) {
				boss.setHealth(boss.getHealth() + 10.0F);
				boss.flowerHealTimer = 0;
			}
		} else {
			boss.flowerHealTimer = 0;
		}
		if (boss.isInWaterOrBubble()) {
			boss.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 60, 1, false, false));
			boss.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 60, 0, false, false));
		}
	}

	private static void handleBossPhasesAndDialogue(AzalinEntity boss, double hpPercent) {
		if (!boss.saidStart && boss.getTarget() != null) {
			boss.saidStart = true;
			sendAzalinMessage(boss, "gui.axochaos.azalin_speech_start");
		}
		// Each threshold is guarded by its own flag, so each line plays once. All thresholds are
		// tested on the same tick, so one large hit can trigger several in order.
		if (hpPercent <= 0.75 && !boss.said75) {
			boss.said75 = true;
			boolean playerHasZenith = false;
			// Picks the special line if any player within 30 blocks has completed the named
			// advancement; the loop stops at the first match.
			List<Player> players = boss.level().getEntitiesOfClass(Player.class, boss.getBoundingBox().inflate(30.0), p -> true);
			for (Player p : players) {
				if (p instanceof ServerPlayer sp) {
					AdvancementHolder adv = sp.getServer().getAdvancements().get(ResourceLocation.fromNamespaceAndPath("axochaos", "even_azalin_wasnt_prepared_for_this"));
					if (adv != null && sp.getAdvancements().getOrStartProgress(adv).isDone()) {
						playerHasZenith = true;
						break;
					}
				}
			}
			sendAzalinMessage(boss, playerHasZenith ? "gui.axochaos.azalin_speech_75_special" : "gui.axochaos.azalin_speech_75");
		}
		// Phase 2 is one-way: this block runs only on the tick it turns on. It also knocks every
		// living entity within 5 blocks outward at 1.5 horizontally and 0.8 upward.
		if (hpPercent <= 0.50 && !boss.isPhase2()) {
			boss.setPhase2(true);
			if (!boss.said50) {
				boss.said50 = true;
				sendAzalinMessage(boss, "gui.axochaos.azalin_speech_50");
			}
			for (Entity victim : boss.level().getEntities(null, boss.getBoundingBox().inflate(5.0))) {
				if (victim != boss && victim instanceof LivingEntity) {
					double dx = victim.getX() - boss.getX();
					double dz = victim.getZ() - boss.getZ();
					Vec3 kDir = new Vec3(dx, 0, dz).normalize();
					victim.setDeltaMovement(new Vec3(kDir.x * 1.5, 0.8, kDir.z * 1.5));
				}
			}
			if (boss.level() instanceof ServerLevel serverLevel) {
				BlockPos pos = boss.blockPosition();
				serverLevel.playSound(null, pos, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 2.0F, 0.5F);
				serverLevel.playSound(null, pos, SoundEvents.WITHER_SPAWN, SoundSource.HOSTILE, 2.0F, 1.0F);
				serverLevel.sendParticles(ParticleTypes.EXPLOSION_EMITTER, boss.getX(), boss.getY() + 1.0, boss.getZ(), 2, 0.0, 0.0, 0.0, 0.0);
				serverLevel.sendParticles(ParticleTypes.CRIMSON_SPORE, boss.getX(), boss.getY() + 1.0, boss.getZ(), 200, 3.0, 3.0, 3.0, 0.5);
			}
		}
		if (hpPercent <= 0.25 && !boss.said25) {
			boss.said25 = true;
			sendAzalinMessage(boss, "gui.axochaos.azalin_speech_25");
		}
		// This last line fires at or below 10% health.
		if (hpPercent <= 0.10 && !boss.said5) {
			boss.said5 = true;
			sendAzalinMessage(boss, "gui.axochaos.azalin_speech_5");
		}
	}

	private static void executeRandomSkill(AzalinEntity boss) {
		// Phase 1 rolls 1 to 4 and phase 2 rolls 1 to 5, so the AoE (roll 5) only appears in phase
		// 2. The next cooldown is 100 to 200 ticks in phase 1 and 100 to 150 in phase 2.
		int attackType = boss.isPhase2() ? (boss.getRandom().nextInt(5) + 1) : (boss.getRandom().nextInt(4) + 1);
		boss.attackTimer = boss.isPhase2() ? (boss.getRandom().nextInt(51) + 100) : (boss.getRandom().nextInt(101) + 100);
		if (attackType == 1) {
			// Rolls 1, 2 and 5 switch into timed states 7, 5 and 6. Rolls 3 and 4 act immediately
			// and leave the boss idle.
			boss.setActionState(7);
		} else if (attackType == 2) {
			boss.setActionState(5);
			boss.actionTicks = 0;
		} else if (attackType == 3) {
			boss.level().playSound(null, boss.blockPosition(), SoundEvents.EVOKER_PREPARE_SUMMON, SoundSource.HOSTILE, 1.5F, 0.5F);
			if (boss.level() instanceof ServerLevel serverLevel) {
				int spawnRoll = boss.getRandom().nextInt(3) + 1;
				EntityType<?> toSpawn = spawnRoll == 1 ? AxochaosModEntities.GROTTO_GUARDIAN.get() : spawnRoll == 2 ? EntityType.SKELETON : AxochaosModEntities.AXO_SENTINEL.get();
				// The minion spawns within one block of the boss on x and z, with a random facing.
				// A failed spawn returns null and is skipped.
				Entity spawned = toSpawn.spawn(serverLevel, BlockPos.containing(boss.getX() + (boss.getRandom().nextDouble() - 0.5) * 2.0, boss.getY(), boss.getZ() + (boss.getRandom().nextDouble() - 0.5) * 2.0), MobSpawnType.MOB_SUMMONED);
				if (spawned != null) {
					spawned.setYRot(boss.getRandom().nextFloat() * 360F);
				}
			}
		} else if (attackType == 4) {
			boss.level().playSound(null, boss.blockPosition(), SoundEvents.AMETHYST_BLOCK_STEP, SoundSource.HOSTILE, 1.2F, 1.2F);
			if (boss.level() instanceof ServerLevel serverLevel) {
				for (int i = 0; i < 4; i++) {
					// Four hearts are placed within 5 blocks of the boss on x and z, at the boss's
					// height.
					Entity heart = AxochaosModEntities.AZALEA_HEART.get().spawn(serverLevel, BlockPos.containing(boss.getX() + (boss.getRandom().nextDouble() - 0.5) * 10.0, boss.getY(), boss.getZ() + (boss.getRandom().nextDouble() - 0.5) * 10.0), MobSpawnType.MOB_SUMMONED);
					if (heart != null) {
						heart.setYRot(boss.getRandom().nextFloat() * 360F);
					}
				}
			}
		} else if (attackType == 5) {
			boss.setActionState(6);
			boss.actionTicks = 0;
		}
	}

	/**
	 * Sets the dialogue key and flag on every player within 30 blocks and zeroes their
	 * dialogue_timer. markSyncDirty queues the changed variables to be synced.
	 */
	private static void sendAzalinMessage(AzalinEntity boss, String translationKey) {
		AABB searchBox = boss.getBoundingBox().inflate(30.0);
		List<Player> players = boss.level().getEntitiesOfClass(Player.class, searchBox, p -> true);
		for (Player player : players) {
			AxochaosModVariables.PlayerVariables vars = player.getData(AxochaosModVariables.PLAYER_VARIABLES);
			vars.azalin_dialogue_text = translationKey;
			vars.show_azalin_dialogue = true;
			player.getPersistentData().putInt("dialogue_timer", 0);
			vars.markSyncDirty();
		}
	}
}

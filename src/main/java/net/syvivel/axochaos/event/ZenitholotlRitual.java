/*
 * Checks the entities around a dropped item for a full set of axolotls and, if the set is
 * complete, consumes them and the item to spawn a ZENITHOLOTL stack. One pass records the first
 * axolotl of each vanilla variant id and the first entity of each of six mod axolotl classes,
 * collecting them in targetsToRemove. Only when all are present does the second phase run;
 * otherwise nothing in the world changes.
 */
package net.syvivel.axochaos.event;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.syvivel.axochaos.entity.AxosteelAxolotlEntity;
import net.syvivel.axochaos.entity.BoneAxolotlEntity;
import net.syvivel.axochaos.entity.EnderAxolotlEntity;
import net.syvivel.axochaos.entity.MushroomAxolotlEntity;
import net.syvivel.axochaos.entity.SculkAxolotlEntity;
import net.syvivel.axochaos.entity.TotemAxolotlEntity;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class ZenitholotlRitual {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemEntity swordEntity) {
		// Half the side of the search cube: for an item at (0, 64, 0) the box runs from (-6, 58,
		// -6) to (6, 70, 6).
		double radius = 6;
		List<Entity> targetsToRemove = new ArrayList<>();

		// Holds the variant ids seen so far; five distinct ids are required, and extra axolotls
		// sharing a seen variant are neither counted nor removed.
		Set<Integer> vanillaVariants = new HashSet<>();
		boolean hasSculk = false, hasTotem = false, hasBone = false, hasMushroom = false;
		boolean hasAxosteel = false, hasEnder = false;

		// The filter accepts every entity type, so the loop below does all the filtering.
		List<Entity> entities = world.getEntitiesOfClass(Entity.class,
				new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius), e -> true);

		for (Entity entity : entities) {
			if (entity instanceof Axolotl axolotl) {
				int variantId = axolotl.getVariant().getId();
				if (!vanillaVariants.contains(variantId)) {
					vanillaVariants.add(variantId);
					targetsToRemove.add(entity);
				}
			}

			// The else-if chain puts an entity into at most one of the six mod classes, and only
			// the first entity found of each class is collected.
			if (entity instanceof SculkAxolotlEntity && !hasSculk) {
				hasSculk = true;
				targetsToRemove.add(entity);
			} else if (entity instanceof TotemAxolotlEntity && !hasTotem) {
				hasTotem = true;
				targetsToRemove.add(entity);
			} else if (entity instanceof BoneAxolotlEntity && !hasBone) {
				hasBone = true;
				targetsToRemove.add(entity);
			} else if (entity instanceof MushroomAxolotlEntity && !hasMushroom) {
				hasMushroom = true;
				targetsToRemove.add(entity);
			} else if (entity instanceof AxosteelAxolotlEntity && !hasAxosteel) {
				hasAxosteel = true;
				targetsToRemove.add(entity);
			} else if (entity instanceof EnderAxolotlEntity && !hasEnder) {
				hasEnder = true;
				targetsToRemove.add(entity);
			}
		}

		boolean hasAllVanilla = vanillaVariants.size() == 5;

		// The client-side check makes execute a no-op on client levels whichever caller invokes
		// it.
		if (hasAllVanilla && hasSculk && hasTotem && hasBone && hasMushroom && hasAxosteel && hasEnder
				&& !world.isClientSide()) {
			double centerX = swordEntity.getX();
			// The centre sits half a block above the item, and particles, the result item and the
			// sound all use it.
			double centerY = swordEntity.getY() + 0.5;
			double centerZ = swordEntity.getZ();

			// Taking the item out here means it cannot start the ritual again on a later check.
			swordEntity.discard();

			for (Entity victim : targetsToRemove) {
				if (world instanceof ServerLevel serverLevel) {
					serverLevel.sendParticles(ParticleTypes.END_ROD, victim.getX(), victim.getY() + 0.5, victim.getZ(),
							15, 0.2, 0.2, 0.2, 0.1);
					// With a count of 10 these offsets act as the spread, one fifth of the
					// distance to the centre on each axis; a victim 5 blocks east of the centre
					// gets a spread of 1.0 along x.
					serverLevel.sendParticles(ParticleTypes.PORTAL, victim.getX(), victim.getY() + 0.5, victim.getZ(),
							10, (centerX - victim.getX()) * 0.2, (centerY - victim.getY()) * 0.2,
							(centerZ - victim.getZ()) * 0.2, 0.1);
				}

				victim.setPos(centerX, centerY, centerZ);
				victim.discard();
			}

			if (world instanceof ServerLevel serverLevel) {
				serverLevel.sendParticles(ParticleTypes.FLASH, centerX, centerY, centerZ, 3, 0.1, 0.1, 0.1, 0.0);
				serverLevel.sendParticles(ParticleTypes.END_ROD, centerX, centerY, centerZ, 40, 0.5, 0.5, 0.5, 0.2);
			}

			ItemEntity result = new ItemEntity((Level) world, centerX, centerY, centerZ,
					new ItemStack(AxochaosModItems.ZENITHOLOTL.get()));
			// A delay of 10 ticks stops the new item being picked up the moment it appears, and
			// the small upward motion lifts it off the centre.
			result.setPickUpDelay(10);
			result.setDeltaMovement(0, 0.1, 0);
			world.addFreshEntity(result);

			// A null player sends the sound to every nearby player; the id without a namespace
			// resolves under minecraft.
			world.playSound(null, BlockPos.containing(centerX, centerY, centerZ),
					BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")),
					SoundSource.NEUTRAL, 1.2f, 1.0f);
		}
	}
}

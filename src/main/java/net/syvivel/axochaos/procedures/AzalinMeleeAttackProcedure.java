/*
 * Applies the damage frame of a melee attack chosen by actionState, using a per-tick counter that
 * acts only on tick 8 and for states below 5. Every entity except the attacker inside a box ahead
 * of it is hurt by the attack damage. State 1 also flings targets outward and up. State 2 adds 5
 * damage against a raised shield and puts the shield on a 100-tick cooldown for players. State 3
 * poisons and state 4 lifts. Afterwards state 1 plays a slam with smoke and dirt particles, and
 * any other state plays a strong-attack sound.
 */
package net.syvivel.axochaos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AzalinMeleeAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double currentTicks, double actionState, double attackDamage) {
		if (entity == null)
			return;
		// Both values are doubles compared exactly. The passed attackDamage is used only when the
		// attacker lacks an ATTACK_DAMAGE attribute.
		if (currentTicks == 8 && actionState < 5) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				attackDamage = _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getValue();
			// Hit box shifted along the look direction, scaled by the entity's width
			AABB aabb = new AABB(x + (entity.getLookAngle().x * 3 + 2) * entity.getBbWidth(), y, z + (entity.getLookAngle().z * 3 + 2) * entity.getBbWidth(),
					x + (entity.getLookAngle().x * 3 - 2) * entity.getBbWidth(), y + entity.getBbHeight(), z + (entity.getLookAngle().z * 3 - 2) * entity.getBbWidth());
			// As an example, with width 1 and looking along +x, the box spans x+1 to x+5 and z-2
			// to z+2, from the feet up to the entity's height.
			for (Entity entityiterator : world.getEntities(null, aabb)) {
				if (entityiterator == entity)
					continue;
				// hurt is called on the plain Entity, so non-living entities in the box are hit as
				// well. Only the state 2 and 3 extras need a LivingEntity.
				DamageSource attackSource = new DamageSource(world.holderOrThrow(DamageTypes.MOB_ATTACK), entity);
				float finalDamage = (float) attackDamage;
				// States below 1, such as 0, match no branch, so no one is hurt, but the
				// strong-attack sound still plays.
				if (actionState == 1) {
					// The push is half the horizontal offset from the attacker, so a target 2
					// blocks east is sent at 1.0 east and 0.5 up.
					entityiterator.setDeltaMovement(new Vec3(((entityiterator.getX() - entity.getX()) * 0.5), 0.5, ((entityiterator.getZ() - entity.getZ()) * 0.5)));
					entityiterator.hurt(attackSource, finalDamage);
				} else if (actionState == 2) {
					// getUseItem is the item in active use, so only a raised shield counts. In
					// that case a base of 8 becomes 13.
					if (entityiterator instanceof LivingEntity _entity && _entity.getUseItem().getItem() == Items.SHIELD) {
						finalDamage = finalDamage + 5;
						{
							if (_entity instanceof Player _player)
								_player.getCooldowns().addCooldown(Items.SHIELD, 100);
						}
					}
					entityiterator.hurt(attackSource, finalDamage);
				} else if (actionState == 3) {
					if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
						_livingEntity.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
					}
					entityiterator.hurt(attackSource, finalDamage);
				} else if (actionState == 4) {
					// This replaces all motion with a straight 0.3 upward push before the hit.
					entityiterator.setDeltaMovement(new Vec3(0, 0.3, 0));
					entityiterator.hurt(attackSource, finalDamage);
				}
			}
			// Sound and particles are centred on the passed position, not on the hit box.
			if (world instanceof ServerLevel _level) {
				BlockPos pos = BlockPos.containing(x, y, z);
				if (actionState == 1) {
					_level.playSound(null, pos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.iron_golem.damage")), SoundSource.HOSTILE, 1.5f, 0.5f);
					_level.playSound(null, pos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.HOSTILE, 0.8f, 0.5f);
					_level.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, 30, 1.5, 0.2, 1.5, 0.05);
					_level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.DIRT.defaultBlockState()), x, y, z, 50, 1.5, 0.2, 1.5, 0.15);
				} else {
					_level.playSound(null, pos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.HOSTILE, 1.5f, 0.5f);
				}
			}
		}
	}
}

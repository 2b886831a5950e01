/*
 * Armor ability that works only with the full set on and the named weapon in the main hand. It
 * launches the wearer upward and fires a spore projectile straight down. canTrigger checks
 * equipment only, so a call during the cooldown passes it. execute then returns early, and the
 * registry stops at the first passing ability, so nothing else runs on that call.
 */
package net.syvivel.axochaos.item.armor.abilities;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MossySamuraiAbility implements IArmorAbility {

	@Override
	public boolean canTrigger(Player player) {
		return hasFullSet(player,
				AxochaosModItems.MOSSY_SAMURAI_HELMET.get(),
				AxochaosModItems.MOSSY_SAMURAI_CHESTPLATE.get(),
				AxochaosModItems.MOSSY_SAMURAI_LEGGINGS.get(),
				AxochaosModItems.MOSSY_SAMURAI_BOOTS.get())
				&& player.getMainHandItem().is(AxochaosModItems.AZALEAS_WRATH.get());
	}

	@Override
	public void execute(Player player, ServerLevel level) {
		Item chest = player.getItemBySlot(EquipmentSlot.CHEST).getItem();
		// 240 ticks is 12 seconds at 20 ticks per second. The cooldown is keyed on the chest item
		// type, so any chestplate of that type shares it.
		if (!tryStartCooldown(player, chest, 240)) return;

		double x = player.getX();
		double y = player.getY();
		double z = player.getZ();

		// Leap
		player.setDeltaMovement(player.getDeltaMovement().x, 1.2, player.getDeltaMovement().z);
		// Flags the velocity as changed so the server sends it to the client; without this the
		// upward 1.2 would not show up for the player.
		player.hurtMarked = true;

		// Disparo de esporo para baixo
		ItemStack mainHand = player.getMainHandItem();
		net.syvivel.axochaos.entity.AzalinSporeShotEntity spore =
				new net.syvivel.axochaos.entity.AzalinSporeShotEntity(
						net.syvivel.axochaos.init.AxochaosModEntities.AZALIN_SPORE_SHOT.get(),
						player, level, mainHand);
		spore.setPos(x, y + 0.2, z);
		// Straight down at speed 2.5 with inaccuracy 1.0, starting 0.2 above the feet captured
		// before the leap.
		spore.shoot(0, -1, 0, 2.5F, 1.0F);
		spore.setBaseDamage(8.0);
		spore.setKnockback(2);
		level.addFreshEntity(spore);

		// Efeitos: Spore Leap + Jump Boost
		player.addEffect(new MobEffectInstance(net.syvivel.axochaos.init.AxochaosModMobEffects.SPORE_LEAP, 100, 0, false, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.JUMP, 100, 1, false, false));

		// VFX
		level.sendParticles(ParticleTypes.SPORE_BLOSSOM_AIR, x, y, z, 40, 0.8, 0.2, 0.8, 0.1);
		level.sendParticles(ParticleTypes.FALLING_SPORE_BLOSSOM, x, y, z, 20, 0.5, 0.5, 0.5, 0.05);
		level.playSound(null, x, y, z, SoundEvents.CROP_BREAK, SoundSource.PLAYERS, 1.2F, 0.8F);
		level.playSound(null, x, y, z, SoundEvents.SLIME_ATTACK, SoundSource.PLAYERS, 1.0F, 0.6F);
	}
}

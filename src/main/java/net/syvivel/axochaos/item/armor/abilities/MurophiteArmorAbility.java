/*
 * Armor ability that fires when the full set is worn and health is at or below 4.0, which is two
 * hearts. It gives a short burst of Strength II, Resistance II and Slowness II. execute first
 * claims a 100-tick cooldown on the chest item and returns early if that cooldown is already
 * running.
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

public class MurophiteArmorAbility implements IArmorAbility {

	@Override
	public boolean canTrigger(Player player) {
		return hasFullSet(player,
				AxochaosModItems.MUROPHITE_HELMET.get(),
				AxochaosModItems.MUROPHITE_CHESTPLATE.get(),
				AxochaosModItems.MUROPHITE_LEGGINGS.get(),
				AxochaosModItems.MUROPHITE_BOOTS.get())
				&& player.getHealth() <= 4.0F;
	}

	@Override
	public void execute(Player player, ServerLevel level) {
		Item chest = player.getItemBySlot(EquipmentSlot.CHEST).getItem();
		if (!tryStartCooldown(player, chest, 100)) return;

		double x = player.getX();
		double y = player.getY();
		double z = player.getZ();

		// Amplifier 1 means level II. Strength and Slowness last 60 ticks (3 s), and Resistance
		// lasts 100 ticks (5 s), matching the cooldown.
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 60, 1, false, false));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 1, false, false));
		player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1, false, false));

		level.sendParticles(ParticleTypes.GLOW, x, y + 1.0, z, 25, 0.5, 0.5, 0.5, 0.02);
		level.playSound(null, x, y, z, SoundEvents.MOSS_STEP, SoundSource.PLAYERS, 1.0F, 0.8F);
	}
}

/*
 * Armor ability for the full set with no further condition. After claiming a 100-tick cooldown on
 * the chest item, it grants Speed II and plays enchant particles and a chime.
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

public class VitalityArmorAbility implements IArmorAbility {

	@Override
	public boolean canTrigger(Player player) {
		return hasFullSet(player,
				AxochaosModItems.VITALITY_VESTMENTS_HELMET.get(),
				AxochaosModItems.VITALITY_VESTMENTS_CHESTPLATE.get(),
				AxochaosModItems.VITALITY_VESTMENTS_LEGGINGS.get(),
				AxochaosModItems.VITALITY_VESTMENTS_BOOTS.get());
	}

	@Override
	public void execute(Player player, ServerLevel level) {
		Item chest = player.getItemBySlot(EquipmentSlot.CHEST).getItem();
		if (!tryStartCooldown(player, chest, 100)) return;

		double x = player.getX();
		double y = player.getY();
		double z = player.getZ();

		// Speed lasts 200 ticks (10 s), but the cooldown is only 100 ticks (5 s), so the ability
		// can be reused while the previous Speed is still active.
		player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200, 1, false, false));
		// Thirty particles spread 0.4 by 0.8 by 0.4 around a point one block above the feet.
		level.sendParticles(ParticleTypes.ENCHANT, x, y + 1.0, z, 30, 0.4, 0.8, 0.4, 0.1);
		level.playSound(null, x, y, z, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.0F, 1.0F);
	}
}

/*
 * Armor ability for the full set with no further condition. After claiming a 400-tick cooldown on
 * the chest item, it grants Water Breathing and a hidden custom effect, then plays two sounds.
 */
package net.syvivel.axochaos.item.armor.abilities;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class UlatinArmorAbility implements IArmorAbility {

	@Override
	public boolean canTrigger(Player player) {
		return hasFullSet(player,
				AxochaosModItems.ULATIN_HELMET.get(),
				AxochaosModItems.ULATIN_CHESTPLATE.get(),
				AxochaosModItems.ULATIN_LEGGINGS.get(),
				AxochaosModItems.ULATIN_BOOTS.get());
	}

	@Override
	public void execute(Player player, ServerLevel level) {
		Item chest = player.getItemBySlot(EquipmentSlot.CHEST).getItem();
		// 400 ticks is 20 seconds, while both effects last 240 ticks (12 s), so the wearer goes 8
		// seconds without them before the next use.
		if (!tryStartCooldown(player, chest, 400)) return;

		double x = player.getX();
		double y = player.getY();
		double z = player.getZ();

		player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 240, 0, false, false));
		// The three false flags make the effect non-ambient, with no particles and no HUD icon.
		player.addEffect(new MobEffectInstance(net.syvivel.axochaos.init.AxochaosModMobEffects.AXOLOTL_BLESSING, 240, 0, false, false, false));

		level.playSound(null, x, y, z, SoundEvents.AXOLOTL_SWIM, SoundSource.PLAYERS, 1.2F, 1.0F);
		level.playSound(null, x, y, z, SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 0.8F, 1.4F);
	}
}

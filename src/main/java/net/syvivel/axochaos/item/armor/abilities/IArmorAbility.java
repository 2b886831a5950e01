package net.syvivel.axochaos.item.armor.abilities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * Interface base para qualquer habilidade de set de armadura.
 *
 * Para criar uma nova habilidade:
 *   1. Crie uma classe implementando esta interface
 *   2. Registre-a em ArmorAbilityRegistry
 */
public interface IArmorAbility {

	/**
	 * Retorna true se o jogador pode usar esta habilidade agora,
	 * ou seja: tem o set completo equipado e todas as condições são satisfeitas.
	 */
	boolean canTrigger(Player player);

	/**
	 * Executa a habilidade. Será chamado no lado SERVIDOR apenas.
	 * Já é garantido que canTrigger() retornou true.
	 *
	 * @param player O jogador
	 * @param level  O ServerLevel (lado servidor)
	 */
	void execute(Player player, ServerLevel level);


	// ---------------------------------------------------------------
	// Helpers — disponíveis para todas as habilidades via heranca
	// ---------------------------------------------------------------

	/**
	 * Verifica se o jogador tem o set completo equipado.
	 */
	default boolean hasFullSet(Player player, Item head, Item chest, Item legs, Item boots) {
		// Each slot must hold exactly the given item. An empty or different piece fails the whole
		// check.
		return player.getItemBySlot(EquipmentSlot.HEAD).is(head)
				&& player.getItemBySlot(EquipmentSlot.CHEST).is(chest)
				&& player.getItemBySlot(EquipmentSlot.LEGS).is(legs)
				&& player.getItemBySlot(EquipmentSlot.FEET).is(boots);
	}

	/**
	 * Tenta iniciar o cooldown no item. Retorna false se ja estiver em cooldown.
	 */
	default boolean tryStartCooldown(Player player, Item item, int ticks) {
		// Checking first means a running cooldown is never restarted or extended. The cooldown is
		// per player and keyed by item type.
		if (player.getCooldowns().isOnCooldown(item)) return false;
		player.getCooldowns().addCooldown(item, ticks);
		// True means the cooldown has just started and the caller should apply the ability.
		return true;
	}
}

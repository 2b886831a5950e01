package net.syvivel.axochaos.item.armor.abilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

/**
 * Registras todas as armor abilities do mod.
 *
 * Para ADICIONAR uma nova habilidade:
 *   1. Crie a classe implementando IArmorAbility
 *   2. Instancie e adicione aqui no static {}
 */
public class ArmorAbilityRegistry {

	/**
	 * Order matters. triggerFor runs only the first ability whose canTrigger passes, so an earlier
	 * entry wins.
	 */
	private static final List<IArmorAbility> ABILITIES = new ArrayList<>();

	static {
		ABILITIES.add(new MossySamuraiAbility());
		ABILITIES.add(new UlatinArmorAbility());
		ABILITIES.add(new VitalityArmorAbility());
		ABILITIES.add(new MurophiteArmorAbility());
	}

	/**
	 * Tenta acionar a primeira habilidade que o jogador puder usar.
	 *
	 * @param player O jogador
	 * @param level  O ServerLevel (lado servidor)
	 */
	public static void triggerFor(Player player, ServerLevel level) {
		for (IArmorAbility ability : ABILITIES) {
			if (ability.canTrigger(player)) {
				ability.execute(player, level);
				// Stops even when execute returned early on cooldown, so later abilities are not
				// tried.
				break;
			}
		}
	}
}

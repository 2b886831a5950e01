/*
 * Reports whether an entity's stored DinoArmor value equals 4, and gives false for a null entity.
 */
package net.syvivel.axochaos.procedures;

import net.minecraft.world.entity.Entity;

public class AxoAnkylosaurusShowPurpleArmorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().getDouble("DinoArmor")) == 4;
	}
}

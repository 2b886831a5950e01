/*
 * Reports whether an entity's stored DinoArmor value equals 1, giving false for a null entity.
 */
package net.syvivel.axochaos.procedures;

import net.minecraft.world.entity.Entity;

public class AxoAnkylosaurusShowRedArmorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().getDouble("DinoArmor")) == 1;
	}
}

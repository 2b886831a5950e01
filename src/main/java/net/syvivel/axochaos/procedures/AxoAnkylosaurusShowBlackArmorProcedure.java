/*
 * Reports whether an entity's stored DinoArmor value equals 2, giving false for a null entity.
 */
package net.syvivel.axochaos.procedures;

import net.minecraft.world.entity.Entity;

public class AxoAnkylosaurusShowBlackArmorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().getDouble("DinoArmor")) == 2;
	}
}

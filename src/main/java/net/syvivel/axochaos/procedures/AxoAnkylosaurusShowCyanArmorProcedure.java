/*
 * Reports whether an entity's stored DinoArmor value equals 3, giving false for a null entity.
 */
package net.syvivel.axochaos.procedures;

import net.minecraft.world.entity.Entity;

public class AxoAnkylosaurusShowCyanArmorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().getDouble("DinoArmor")) == 3;
	}
}

/*
 * Returns true when the entity exists and its persistent "Sitting" flag is false or absent.
 */
package net.syvivel.axochaos.procedures;

import net.minecraft.world.entity.Entity;

public class SitConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.getPersistentData().getBoolean("Sitting");
	}
}

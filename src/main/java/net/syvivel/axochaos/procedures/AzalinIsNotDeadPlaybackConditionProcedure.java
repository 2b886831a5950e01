/*
 * Tells whether an Azalin's actionState is anything but 100. Null gives false, while non-Azalin
 * entities count as 0 and give true.
 */
package net.syvivel.axochaos.procedures;

import net.syvivel.axochaos.entity.AzalinEntity;
import net.minecraft.world.entity.Entity;

public class AzalinIsNotDeadPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AzalinEntity azalin ? azalin.getEntityData().get(AzalinEntity.DATA_actionState) : 0) != 100;
	}
}

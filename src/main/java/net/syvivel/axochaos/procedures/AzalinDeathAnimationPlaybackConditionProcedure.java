/*
 * Tells whether an Azalin's synced actionState is 100. Null gives false, and any other entity type
 * counts as state 0.
 */
package net.syvivel.axochaos.procedures;

import net.syvivel.axochaos.entity.AzalinEntity;
import net.minecraft.world.entity.Entity;

public class AzalinDeathAnimationPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AzalinEntity azalin ? azalin.getEntityData().get(AzalinEntity.DATA_actionState) : 0) == 100;
	}
}

/*
 * Returns true only when the entity is an AzalinEntity whose synced action state is 6, the
 * area-attack state; null or any other entity gives false.
 */
package net.syvivel.axochaos.procedures;

import net.syvivel.axochaos.entity.AzalinEntity;
import net.minecraft.world.entity.Entity;

public class AzalinSummonPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AzalinEntity azalin ? azalin.getEntityData().get(AzalinEntity.DATA_actionState) : 0) == 6;
	}
}

/*
 * Discards the entity once its own tick count reaches 40.
 */
package net.syvivel.axochaos.procedures;

import net.minecraft.world.entity.Entity;

public class AzalinAoeIndicatorOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity.tickCount >= 40) {
			entity.discard();
		}
	}
}

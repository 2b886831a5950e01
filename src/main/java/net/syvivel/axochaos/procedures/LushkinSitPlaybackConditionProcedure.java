/*
 * Returns true only for a tamed animal whose persistent "Sitting" flag is unset or false.
 */
package net.syvivel.axochaos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class LushkinSitPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The ternary binds last: (not sitting and tamable) ? isTame() : false.
		return !entity.getPersistentData().getBoolean("Sitting") && entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false;
	}
}

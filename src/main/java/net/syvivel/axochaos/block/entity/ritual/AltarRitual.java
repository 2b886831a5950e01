/*
 * Defines the per-tick hook through which the altar block entity runs a ritual script, given
 * level, position, state and tick count.
 */
package net.syvivel.axochaos.block.entity.ritual;

import net.syvivel.axochaos.block.entity.AltarOfAwakeningBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface AltarRitual {
    void tick(ServerLevel level, BlockPos pos, BlockState state, AltarOfAwakeningBlockEntity entity, int animationTicks);
}

/*
 * A block entity with no fields or logic of its own, created with the MUROPHITE_GLOBE type at its
 * block position.
 */
package net.syvivel.axochaos.block.entity;

import net.syvivel.axochaos.init.AxochaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MurophiteGlobeBlockEntity extends BlockEntity {
	
	public MurophiteGlobeBlockEntity(BlockPos pos, BlockState state) {
		super(AxochaosModBlockEntities.MUROPHITE_GLOBE.get(), pos, state);
	}
}

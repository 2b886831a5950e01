/*
 * A block entity with no data of its own beyond BlockEntity's, created with the FREE_SEA_BANNER
 * type for its block position.
 */
package net.syvivel.axochaos.block.entity;

import net.syvivel.axochaos.init.AxochaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FreeSeaBannerBlockEntity extends BlockEntity {
	
	public FreeSeaBannerBlockEntity(BlockPos pos, BlockState state) {
		super(AxochaosModBlockEntities.FREE_SEA_BANNER.get(), pos, state);
	}
}

/*
 * A block entity that stores nothing beyond BlockEntity's own data, created with the
 * KEEPERS_BANNER type for its position.
 */
package net.syvivel.axochaos.block.entity;

import net.syvivel.axochaos.init.AxochaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class KeepersBannerBlockEntity extends BlockEntity {
	
	public KeepersBannerBlockEntity(BlockPos pos, BlockState state) {
		super(AxochaosModBlockEntities.KEEPERS_BANNER.get(), pos, state);
	}
}

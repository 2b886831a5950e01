/*
 * A thin banner block that entities walk through, whose look comes from its
 * KeepersBannerBlockEntity rather than from a block model.
 */
package net.syvivel.axochaos.block;

import com.mojang.serialization.MapCodec;

import net.syvivel.axochaos.block.entity.KeepersBannerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class KeepersBannerBlock extends BaseEntityBlock {
	
	public static final MapCodec<KeepersBannerBlock> CODEC = simpleCodec(properties -> new KeepersBannerBlock());
	
	public KeepersBannerBlock() {
		// Strength 1; with no collision entities pass through it, and pistons break it instead of
		// pushing it.
		super(BlockBehaviour.Properties.of()
				.strength(1f).noOcclusion().noCollission().pushReaction(PushReaction.DESTROY));
	}
	
	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return CODEC;
	}
	
	@Override
	public RenderShape getRenderShape(BlockState state) {
		// ENTITYBLOCK_ANIMATED keeps the block out of the chunk model, so it is drawn only by
		// whatever renders its block entity.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}
	
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new KeepersBannerBlockEntity(pos, state);
	}
}

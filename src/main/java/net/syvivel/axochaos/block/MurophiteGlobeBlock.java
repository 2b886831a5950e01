/*
 * A globe with hardness 1 and resistance 10 whose look comes from its MurophiteGlobeBlockEntity
 * rather than from a block model.
 */
package net.syvivel.axochaos.block;

import com.mojang.serialization.MapCodec;

import net.syvivel.axochaos.block.entity.MurophiteGlobeBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MurophiteGlobeBlock extends BaseEntityBlock {
	
	/**
	 * The codec ignores the properties it is given and rebuilds the block with its fixed ones.
	 */
	public static final MapCodec<MurophiteGlobeBlock> CODEC = simpleCodec(properties -> new MurophiteGlobeBlock());
	
	public MurophiteGlobeBlock() {
		super(BlockBehaviour.Properties.of()
				.strength(1f, 10f).noOcclusion());
	}
	
	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return CODEC;
	}
	
	@Override
	public RenderShape getRenderShape(BlockState state) {
		// ENTITYBLOCK_ANIMATED leaves the block out of the chunk model, so only a renderer for its
		// block entity draws it.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}
	
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new MurophiteGlobeBlockEntity(pos, state);
	}
}

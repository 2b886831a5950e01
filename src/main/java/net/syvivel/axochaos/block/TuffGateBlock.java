/*
 * A tuff block drawn by a block entity renderer rather than a block model. Each placed gate gets a
 * TuffGateBlockEntity, and it has no occlusion.
 */
package net.syvivel.axochaos.block;

import com.mojang.serialization.MapCodec;

import net.syvivel.axochaos.block.entity.TuffGateBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TuffGateBlock extends BaseEntityBlock {
	
	/**
	 * The codec ignores the properties it decodes and always builds a gate with the constructor's
	 * fixed properties.
	 */
	public static final MapCodec<TuffGateBlock> CODEC = simpleCodec(properties -> new TuffGateBlock());
	
	public TuffGateBlock() {
		super(BlockBehaviour.Properties.of()
				.sound(SoundType.TUFF).strength(1f, 10f).requiresCorrectToolForDrops().noOcclusion());
	}
	
	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return CODEC;
	}
	
	@Override
	public RenderShape getRenderShape(BlockState state) {
		// ENTITYBLOCK_ANIMATED skips the static block model, so only the block entity renderer
		// draws the gate.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}
	
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A fresh block entity is made for each gate position, which gives the renderer something
		// to draw.
		return new TuffGateBlockEntity(pos, state);
	}
}

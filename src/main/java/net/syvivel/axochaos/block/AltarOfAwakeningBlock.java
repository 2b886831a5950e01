package net.syvivel.axochaos.block;

import com.mojang.serialization.MapCodec;

import net.syvivel.axochaos.block.entity.AltarOfAwakeningBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AltarOfAwakeningBlock extends BaseEntityBlock {
	
	public static final MapCodec<AltarOfAwakeningBlock> CODEC = simpleCodec(properties -> new AltarOfAwakeningBlock());
	
	public AltarOfAwakeningBlock() {
		super(BlockBehaviour.Properties.of()
				.strength(3f, 6f).requiresCorrectToolForDrops().noOcclusion());
	}
	
	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return CODEC;
	}
	
	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}
	
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new AltarOfAwakeningBlockEntity(pos, state);
	}
}

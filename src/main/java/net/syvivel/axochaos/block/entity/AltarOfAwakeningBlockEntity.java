package net.syvivel.axochaos.block.entity;

import net.syvivel.axochaos.init.AxochaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AltarOfAwakeningBlockEntity extends BlockEntity {
	
	private ItemStack floatingItem = ItemStack.EMPTY;
	private boolean ritualActive = false;
	private int ritualTicks = 0;
	private int ritualType = 0;
	
	public AltarOfAwakeningBlockEntity(BlockPos pos, BlockState state) {
		super(AxochaosModBlockEntities.ALTAR_OF_AWAKENING.get(), pos, state);
	}
	
	public ItemStack getFloatingItem() {
		return floatingItem;
	}
	
	public boolean isRitualActive() {
		return ritualActive;
	}
	
	public int getRitualTicks() {
		return ritualTicks;
	}
	
	public int getRitualType() {
		return ritualType;
	}
	
	// The offering is used up, and the altar goes back to idle.
	public void finishRitual() {
		floatingItem = ItemStack.EMPTY;
		ritualActive = false;
		ritualTicks = 0;
		ritualType = 0;
	}
}

/*
 * Holds an altar's ritual state: the offering floating above it, whether a ritual runs, how long
 * it has run and which ritual it is. startRitual turns an offering into type 1, 2 or 3 and takes
 * one item; serverTick then counts ticks and hands each one to the matching AltarRitual, which can
 * end the run through finishRitual. Each change is saved and pushed to clients through the update
 * tag and packet.
 */
package net.syvivel.axochaos.block.entity;

import net.syvivel.axochaos.block.entity.ritual.AltarRitual;
import net.syvivel.axochaos.block.entity.ritual.AzalinRitual;
import net.syvivel.axochaos.block.entity.ritual.CrystalGuardianRitual;
import net.syvivel.axochaos.block.entity.ritual.XolotRitual;
import net.syvivel.axochaos.init.AxochaosModBlockEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AltarOfAwakeningBlockEntity extends BlockEntity {
	
	// Indexed by ritual type - 1: 1 Azalin, 2 Xolot, 3 Crystal Guardian.
	private static final AltarRitual[] RITUALS = {AzalinRitual.INSTANCE, XolotRitual.INSTANCE, CrystalGuardianRitual.INSTANCE};
	
	/**
	 * Holds the single item taken from the offering; EMPTY while idle.
	 */
	private ItemStack floatingItem = ItemStack.EMPTY;
	private boolean ritualActive = false;
	/**
	 * Starts at 0, and serverTick raises it before each ritual tick, so the ritual first sees 1.
	 */
	private int ritualTicks = 0;
	/**
	 * 0 while idle, 1 to 3 while a ritual runs; serverTick indexes RITUALS with ritualType - 1, so
	 * it must stay in that range whenever ritualActive is true.
	 */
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
		// This method does not sync on its own; when a ritual calls it from its tick, the sync
		// that follows in serverTick saves and sends the idle state.
		floatingItem = ItemStack.EMPTY;
		ritualActive = false;
		ritualTicks = 0;
		ritualType = 0;
	}
	
	// Takes one of the offering and starts its ritual; false when it is no offering or a ritual runs.
	public boolean startRitual(ItemStack offering) {
		Item item = offering.getItem();
		// The shard gives 1 (Azalin), the Heart of Antiquity 2 (Xolot), the infected heart 3
		// (Crystal Guardian), and any other item 0.
		int type = item == AxochaosModItems.SHARD_OF_THE_CREATOR.get() ? 1 : item == AxochaosModItems.HEART_OF_ANTIQUITY.get() ? 2
				: item == AxochaosModItems.PULSATING_INFECTED_HEART.get() ? 3 : 0;
		// Both checks come before split, so a rejected offering leaves the stack untouched.
		if (type == 0 || ritualActive) return false;
		// split(1) takes one item out of the given stack, so an offering of 5 leaves 4 there.
		floatingItem = offering.split(1);
		ritualActive = true;
		ritualTicks = 0;
		ritualType = type;
		sync();
		return true;
	}
	
	public static void serverTick(Level level, BlockPos pos, BlockState state, AltarOfAwakeningBlockEntity altar) {
		// Idle altars do nothing, so ritualType 0 is never used as an index.
		if (!altar.ritualActive) return;
		altar.ritualTicks++;
		// The ServerLevel cast needs this to run on the server; a reloaded altar resumes from its
		// saved tick count.
		RITUALS[altar.ritualType - 1].tick((ServerLevel) level, pos, state, altar, altar.ritualTicks);
		// Syncing every tick lets clients see the current tick count.
		altar.sync();
	}
	
	private void sync() {
		setChanged();
		// level is null before the entity joins a world, and then only setChanged runs; giving the
		// same state as old and new resends this block's entity data to clients.
		if (level != null) level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
	}
	
	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.put("FloatingItem", floatingItem.saveOptional(registries));
		tag.putBoolean("RitualActive", ritualActive);
		tag.putInt("RitualTicks", ritualTicks);
		tag.putInt("RitualType", ritualType);
	}
	
	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// A missing tag reads as an empty compound that parses to EMPTY, and missing ints and
		// booleans read as 0 and false, so such a save loads idle.
		floatingItem = ItemStack.parseOptional(registries, tag.getCompound("FloatingItem"));
		ritualActive = tag.getBoolean("RitualActive");
		ritualTicks = tag.getInt("RitualTicks");
		ritualType = tag.getInt("RitualType");
	}
	
	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		// The full saved state, without id and position, is what a client receives when the chunk
		// loads.
		return saveWithoutMetadata(registries);
	}
	
	@Override
	public Packet<ClientGamePacketListener> getUpdatePacket() {
		// Carries getUpdateTag's contents whenever sync calls sendBlockUpdated.
		return ClientboundBlockEntityDataPacket.create(this);
	}
}

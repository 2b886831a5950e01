/*
 * Keeps a per-player record of flags and a dialogue string as a serializable data attachment, and
 * mirrors it to the owning client. The server sends the whole record on login, respawn and
 * dimension change, and on any tick after markSyncDirty was called; login also sends the player's
 * tags. On the client, the sync message handler copies the received values into the local player's
 * attachment. When a player entity is replaced, the clone handler always copies the trade-unlock
 * flags, but copies the dialogue fields only when the replacement was not caused by death.
 */
package net.syvivel.axochaos.network;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class AxochaosModVariables {
	/**
	 * Register of attachment types under the axochaos namespace; it must be registered on the mod
	 * event bus before PLAYER_VARIABLES can resolve.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "axochaos");
	/**
	 * Built with serializable, so the record is saved and loaded with the player through
	 * serializeNBT and deserializeNBT; a player without saved data starts with a default
	 * PlayerVariables.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// Tags are only sent at login; the client handler adds each one to the local player.
			PacketDistributor.sendToPlayer(player, new ClientboundSyncPlayerTagsPayload(player.getTags()));
		}
	}

	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Sends only when a change was flagged and then clears the flag, so any number of changes
		// within a tick cost a single packet at the end of that tick.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		// Builds a new record instead of handing over the original, so the old and new entity
		// never share one instance.
		PlayerVariables clone = new PlayerVariables();
		clone.lottle_trades_unlocked = original.lottle_trades_unlocked;
		clone.lottle_trades_unlocked_two = original.lottle_trades_unlocked_two;
		clone.lottle_trades_unlocked_three = original.lottle_trades_unlocked_three;
        clone.lottle_trades_unlocked_four = original.lottle_trades_unlocked_four;

		// After a death the dialogue flag and text keep their defaults; after other clones, such
		// as returning from the End, they carry over.
		if (!event.isWasDeath()) {
			clone.show_azalin_dialogue = original.show_azalin_dialogue;
            clone.azalin_dialogue_text = original.azalin_dialogue_text;
		}
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Neither saved nor sent; it only tells the tick handler to push the record to the client.
		 */
		boolean _syncDirty = false;
        public boolean lottle_trades_unlocked = false;
        public boolean lottle_trades_unlocked_two = false;
        public boolean lottle_trades_unlocked_three = false;
		public boolean lottle_trades_unlocked_four = false;
		public boolean show_azalin_dialogue = false;
        public String azalin_dialogue_text = "\"\"";

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
            nbt.putBoolean("lottle_trades_unlocked", lottle_trades_unlocked);
            nbt.putBoolean("lottle_trades_unlocked_two", lottle_trades_unlocked_two);
            nbt.putBoolean("lottle_trades_unlocked_three", lottle_trades_unlocked_three);
            nbt.putBoolean("lottle_trades_unlocked_four", lottle_trades_unlocked_four);
            nbt.putBoolean("show_azalin_dialogue", show_azalin_dialogue);
            nbt.putString("azalin_dialogue_text", azalin_dialogue_text);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
            lottle_trades_unlocked = nbt.getBoolean("lottle_trades_unlocked");
            lottle_trades_unlocked_two = nbt.getBoolean("lottle_trades_unlocked_two");
            lottle_trades_unlocked_three = nbt.getBoolean("lottle_trades_unlocked_three");
            lottle_trades_unlocked_four = nbt.getBoolean("lottle_trades_unlocked_four");
            show_azalin_dialogue = nbt.getBoolean("show_azalin_dialogue");
            azalin_dialogue_text = nbt.getString("azalin_dialogue_text");
		}

		/**
		 * Call after changing any field on the server; the next player tick then sends the whole
		 * record.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "player_variables_sync"));
		/**
		 * Encodes the record as one NBT tag through serializeNBT and decodes it into a fresh
		 * PlayerVariables, so the sync flag always arrives false.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Ignores the message unless it is travelling to the client.
			if (context.flow() != PacketFlow.CLIENTBOUND)
				return;
			if (message.data != null) {
				// On the main thread, copies the values by a round trip through NBT into the
				// existing attachment instead of replacing it; any exception during the copy
				// disconnects the client with its message.
				context.enqueueWork(() ->
						context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))
				).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}

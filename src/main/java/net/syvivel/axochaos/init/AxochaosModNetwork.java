/*
 * Declares every custom network payload the mod sends, together with the direction it may travel
 * and the static method that handles it on arrival. Each registration binds a payload's `TYPE` id
 * and its `STREAM_CODEC`, which encodes and decodes it, to a handler. The lambdas only forward the
 * decoded payload and its context to that handler. Client-bound payloads carry visual and sync
 * data, and server-bound ones carry player input.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.network.ArmorAbilityKeyMessage;
import net.syvivel.axochaos.network.AxochaosModVariables;
import net.syvivel.axochaos.network.CameraShakePayload;
import net.syvivel.axochaos.network.ClientboundAddBeamPacket;
import net.syvivel.axochaos.network.ClientboundAddIndicatorPacket;
import net.syvivel.axochaos.network.ClientboundOpenDialoguePacket;
import net.syvivel.axochaos.network.ClientboundSyncAnomalyPacket;
import net.syvivel.axochaos.network.ClientboundSyncPlayerTagsPayload;
import net.syvivel.axochaos.network.MenuStateUpdateMessage;
import net.syvivel.axochaos.network.ServerboundDialogueActionPayload;
import net.syvivel.axochaos.network.SirLottleGUIButtonMessage;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "axochaos")
public class AxochaosModNetwork {
	@SubscribeEvent
	public static void register(RegisterPayloadHandlersEvent event) {
		// All payloads are registered under the `axochaos` namespace with version string "1".
		// Client and server must report the same version for these payloads to be accepted, so a
		// change to any codec's wire format calls for a new version string.
		final PayloadRegistrar registrar = event.registrar("axochaos").versioned("1");
		registrar.playToClient(CameraShakePayload.TYPE, CameraShakePayload.STREAM_CODEC, (payload, context) -> CameraShakePayload.handle(payload, context));
		registrar.playToClient(ClientboundAddIndicatorPacket.TYPE, ClientboundAddIndicatorPacket.STREAM_CODEC, (payload, context) -> ClientboundAddIndicatorPacket.handle(payload, context));
		registrar.playToClient(ClientboundAddBeamPacket.TYPE, ClientboundAddBeamPacket.STREAM_CODEC, (payload, context) -> ClientboundAddBeamPacket.handle(payload, context));
		registrar.playToClient(ClientboundSyncAnomalyPacket.TYPE, ClientboundSyncAnomalyPacket.STREAM_CODEC, (payload, context) -> ClientboundSyncAnomalyPacket.handle(payload, context));
		registrar.playToClient(ClientboundOpenDialoguePacket.TYPE, ClientboundOpenDialoguePacket.STREAM_CODEC, (payload, context) -> ClientboundOpenDialoguePacket.handle(payload, context));
        registrar.playToClient(
                ClientboundSyncPlayerTagsPayload.TYPE,
                ClientboundSyncPlayerTagsPayload.STREAM_CODEC,
                (payload, context) -> ClientboundSyncPlayerTagsPayload.handle(payload, context)
        );
		// The player-variables sync message is nested inside `AxochaosModVariables`, and its
		// handler is `handleData` rather than `handle`. The registration has to name that method
		// exactly.
		registrar.playToClient(AxochaosModVariables.PlayerVariablesSyncMessage.TYPE, AxochaosModVariables.PlayerVariablesSyncMessage.STREAM_CODEC, (payload, context) -> AxochaosModVariables.PlayerVariablesSyncMessage.handleData(payload, context));
		// `playToServer` payloads are only accepted from the client. Their handlers run on the
		// server with the sending player reachable through the context.
		registrar.playToServer(ArmorAbilityKeyMessage.TYPE, ArmorAbilityKeyMessage.STREAM_CODEC, (payload, context) -> ArmorAbilityKeyMessage.handleData(payload, context));
		registrar.playToServer(SirLottleGUIButtonMessage.TYPE, SirLottleGUIButtonMessage.STREAM_CODEC, (payload, context) -> SirLottleGUIButtonMessage.handleData(payload, context));
		// `playBidirectional` lets this one payload travel both ways with a single handler.
		// `handleMenuState` must therefore cope with being called on either the client or the
		// server side.
		registrar.playBidirectional(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, (payload, context) -> MenuStateUpdateMessage.handleMenuState(payload, context));
		registrar.playToServer(ServerboundDialogueActionPayload.TYPE, ServerboundDialogueActionPayload.STREAM_CODEC, (payload, context) -> ServerboundDialogueActionPayload.handle(payload, context));
    }
}

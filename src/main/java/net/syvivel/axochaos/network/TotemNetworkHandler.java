/*
 * Registers a server-to-client payload under the "axochaos" namespace and plays the Totem of the
 * Axolotl item-activation animation when one arrives. register runs during NeoForge's payload
 * registration event and ties TotemAnimPayload's type and codec to handle. handle then defers the
 * animation through the context's work queue.
 */
package net.syvivel.axochaos.network;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber
public class TotemNetworkHandler {

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("axochaos");

        registrar.playToClient(
                TotemAnimPayload.TYPE,
                TotemAnimPayload.CODEC,
                TotemNetworkHandler::handle
        );
    }

    public static void handle(TotemAnimPayload payload, IPayloadContext context) {
        // The work is queued so that the renderer is reached from the game thread and not from the
        // thread that decoded the packet.
        context.enqueueWork(() -> {
            // The side check keeps the client-only Minecraft class from being reached outside a
            // client.
            if (FMLEnvironment.dist == Dist.CLIENT) {
                playAnimation();
            }
        });
    }

    private static void playAnimation() {
        Minecraft.getInstance().gameRenderer.displayItemActivation(
                new ItemStack(AxochaosModItems.TOTEM_OF_THE_AXOLOTL.get())
        );
    }
}

/*
 * Saves a server player from death when either hand holds the mod's totem, by listening to the
 * living death event on the game event bus. It cancels the death, restores health, consumes the
 * item and then sends TotemAnimPayload to that player's client only.
 */
package net.syvivel.axochaos.event;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.syvivel.axochaos.network.TotemAnimPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber
public class TotemOfTheAxolotlHandler {
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // A player holding the totem in either hand keeps 1 health instead of dying; one totem is used up.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // InteractionHand.values() yields the main hand before the off hand, so with a totem in
        // each hand the main-hand one is spent.
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.getItemInHand(hand);
            if (stack.is(AxochaosModItems.TOTEM_OF_THE_AXOLOTL.get())) {
                // Cancelling only stops the death. The health set next is what lifts the player
                // back above zero.
                event.setCanceled(true);
                player.setHealth(1.0F);
                stack.shrink(1);
                // The early return stops a second totem in the other hand from being used up as
                // well.
                PacketDistributor.sendToPlayer(player, new TotemAnimPayload());
                return;
            }
        }
    }
}

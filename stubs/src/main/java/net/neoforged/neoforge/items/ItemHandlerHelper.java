// Stand-in for NeoForge's ItemHandlerHelper.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /** Puts the stack in the player's inventory, dropping at the player what does not fit. */
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        player.getInventory().placeItemBackInInventory(stack);
    }
}

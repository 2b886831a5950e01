// Stand-in for Minecraft's InventoryMenu: the player's own menu with its 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    private final Container craftSlots = new SimpleContainer(4);

    /**
     * No slots are added here, unlike Minecraft's crafting grid, armour and inventory slots.
     */
    public InventoryMenu(Inventory inventory, Player owner) {
        super(null, 0);
    }

    public Container getCraftSlots() { return craftSlots; }

    @Override
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    @Override
    public boolean stillValid(Player player) { return true; }
}

// Stand-in for Minecraft's Inventory: 36 main slots, 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    private List<NonNullList<ItemStack>> compartments() {
        return List.of(items, armor, offhand);
    }

    public ItemStack getSelected() { return items.get(selected); }

    @Override
    public int getContainerSize() { return items.size() + armor.size() + offhand.size(); }

    @Override
    public ItemStack getItem(int slot) {
        for (NonNullList<ItemStack> list : compartments()) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return ItemStack.EMPTY;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments()) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    /** Merges the stack into matching stacks, then empty slots; the stack keeps what doesn't fit. */
    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
                ItemStack slot = items.get(i);
                // This stub merges only into the 36 main slots, in index order, while Minecraft
                // first tries the selected hotbar slot and the off hand.
                if (pass == 0 && ItemStack.isSameItemSameComponents(slot, stack) && slot.getCount() < slot.getMaxStackSize()) {
                    int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                    slot.grow(moved);
                    stack.shrink(moved);
                } else if (pass == 1 && slot.isEmpty()) {
                    items.set(i, stack.copy());
                    stack.setCount(0);
                }
            }
        }
        return stack.isEmpty();
    }

    public void placeItemBackInInventory(ItemStack stack) {
        if (!add(stack)) {
            player.drop(stack, false);
        }
    }

    /** Removes up to maxCount matching items (all with -1, none with 0) and returns how many matched. */
    public int clearOrCountMatchingItems(Predicate<ItemStack> test, int maxCount, Container craftSlots) {
        int found = 0;
        // This stub scans only the inventory and the craft slots, while Minecraft also counts and
        // clears the stack carried on the open menu's cursor.
        for (int i = 0; i < getContainerSize() + craftSlots.getContainerSize(); i++) {
            ItemStack stack = i < getContainerSize() ? getItem(i) : craftSlots.getItem(i - getContainerSize());
            if (stack.isEmpty() || !test.test(stack)) continue;
            int take = maxCount < 0 ? stack.getCount() : Math.min(maxCount - found, stack.getCount());
            found += maxCount == 0 ? stack.getCount() : take;
            if (maxCount != 0) stack.shrink(take);
            if (maxCount > 0 && found >= maxCount) break;
        }
        return found;
    }
}

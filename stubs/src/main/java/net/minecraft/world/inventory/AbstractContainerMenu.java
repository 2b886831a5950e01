// Stand-in for Minecraft's AbstractContainerMenu: the slots and data values a menu shows; only the data values reach the client's menu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    @Nullable
    private final MenuType<?> menuType;
    public final int containerId;
    private final List<ContainerData> dataSlots = new ArrayList<>();
    /** The client's copy of this server menu, opened by ServerPlayer.openMenu; it gets the data values. */
    @Nullable
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) { return slots.get(index); }

    protected void addDataSlots(ContainerData data) { dataSlots.add(data); }

    /** Sets a data value by its number across all data added, as the client does on a data packet. */
    public void setData(int id, int value) {
        for (ContainerData data : dataSlots) {
            if (id < data.getCount()) {
                data.set(id, value);
                return;
            }
            id -= data.getCount();
        }
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /** Sends every data value to the client's menu, as the server does each tick. */
    public void broadcastChanges() {
        int id = 0;
        for (ContainerData data : dataSlots) {
            for (int i = 0; i < data.getCount(); i++, id++) {
                if (remote != null) remote.setData(id, data.get(i));
            }
        }
    }
}

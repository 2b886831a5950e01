// Stand-in for Curios' own side: keeps each entity's worn stacks in one slot row, ticks their ICurios each entity tick.
package top.theillusivec4.curios;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class StandInCuriosHost implements ICuriosItemHandler {
    /**
     * All stacks share this one identifier in one row with no size limit, unlike Curios, whose
     * slot types each have their own identifier and size.
     */
    private static final String SLOT = "curio";
    private static final Map<LivingEntity, StandInCuriosHost> INVENTORIES = new WeakHashMap<>();

    static {
        NeoForge.EVENT_BUS.addListener(EntityTickEvent.Post.class, event -> {
            StandInCuriosHost inventory = INVENTORIES.get(event.getEntity());
            if (inventory != null) {
                inventory.tick();
            }
        });
    }

    private final LivingEntity entity;
    public final List<ItemStack> worn = new ArrayList<>();

    private StandInCuriosHost(LivingEntity entity) {
        this.entity = entity;
    }

    public static StandInCuriosHost of(LivingEntity entity) {
        return INVENTORIES.computeIfAbsent(entity, StandInCuriosHost::new);
    }

    /** Puts the stack on in the next slot unless its ICurio refuses; true if it was put on. */
    public boolean equip(ItemStack stack) {
        ICurio curio = curio(stack);
        if (curio != null && !curio.canEquip(slot(worn.size()))) {
            return false;
        }
        return worn.add(stack);
    }

    /** Takes off the first worn stack of the item; true if one was worn. */
    public boolean unequip(Item item) {
        return findFirstCurio(item).map(result -> worn.remove(result.slotContext().index())).isPresent();
    }

    private void tick() {
        List<ItemStack> stacks = List.copyOf(worn);
        for (int i = 0; i < stacks.size(); i++) {
            ICurio curio = curio(stacks.get(i));
            if (curio != null) {
                curio.curioTick(slot(i));
            }
        }
    }

    private static ICurio curio(ItemStack stack) {
        return CuriosCapability.ITEM.getCapability(stack, null);
    }

    private SlotContext slot(int index) {
        return new SlotContext(SLOT, entity, index);
    }

    @Override
    public Optional<SlotResult> findFirstCurio(Item item) {
        for (int i = 0; i < worn.size(); i++) {
            if (worn.get(i).is(item)) {
                return Optional.of(new SlotResult(slot(i), worn.get(i)));
            }
        }
        return Optional.empty();
    }

    @Override
    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        // The identifier is ignored; only the index picks the stack to replace.
        worn.set(index, stack);
    }
}

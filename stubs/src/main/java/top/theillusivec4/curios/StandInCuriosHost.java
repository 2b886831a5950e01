// Stand-in for the Curios mod's own side, the host's part: keeps the stacks each entity wears in one
// "curio" slot row and, on each entity tick, calls curioTick of every worn stack's registered ICurio.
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
    public static final String SLOT = "curio";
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
        ICurio curio = CuriosCapability.ITEM.getCapability(stack, null);
        if (curio != null && !curio.canEquip(new SlotContext(SLOT, entity, worn.size()))) {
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
            ICurio curio = CuriosCapability.ITEM.getCapability(stacks.get(i), null);
            if (curio != null) {
                curio.curioTick(new SlotContext(SLOT, entity, i));
            }
        }
    }

    @Override
    public Optional<SlotResult> findFirstCurio(Item item) {
        for (int i = 0; i < worn.size(); i++) {
            if (worn.get(i).is(item)) {
                return Optional.of(new SlotResult(new SlotContext(SLOT, entity, i), worn.get(i)));
            }
        }
        return Optional.empty();
    }

    @Override
    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        worn.set(index, stack);
    }
}

// Stand-in for Curios' ICurio: a worn stack's behaviour; the host calls curioTick once per wearer tick.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurio {
    ItemStack getStack();

    default boolean canEquip(SlotContext slotContext) { return true; }

    /** Never called here: the stand-in plays no equip sound. */
    default SoundInfo getEquipSound(SlotContext slotContext) { return null; }

    default void curioTick(SlotContext slotContext) {
    }

    record SoundInfo(SoundEvent soundEvent, float volume, float pitch) {
    }
}

/*
 * Gives the mod's accessory items a Curios item capability so they can be worn in curio slots.
 * During the capabilities event, each item gets a factory that wraps the queried stack in a new
 * BaseCurio carrying an equip sound id and a uniqueness flag. BaseCurio then answers the Curios
 * callbacks: whether equipping is allowed, which sound plays, and a per-tick hook that forwards to
 * the item classes defining their own `curioTick`.
 */
package net.syvivel.axochaos.compat.curios;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.syvivel.axochaos.item.AbyssalAmuletItem;
import net.syvivel.axochaos.item.AxolotlCharmItem;
import net.syvivel.axochaos.item.HeartOfTheLushCavesItem;
import net.syvivel.axochaos.item.RingOfGlacialChaosItem;
import net.syvivel.axochaos.item.RingOfRabbitEnvyItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class AxochaosModCuriosCompat {
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // These three pass unique = false, so a wearer may equip several copies at once.
        registerCurio(event, AxochaosModItems.AXOLOTL_CHARM.get(), "item.armor.equip_chain", false);
        registerCurio(event, AxochaosModItems.ABYSSAL_AMULET.get(), "item.bottle.fill", false);
        registerCurio(event, AxochaosModItems.HEART_OF_THE_LUSH_CAVES.get(), "block.moss_carpet.place", false);
        
        // Rings and the belt pass unique = true, so `canEquip` refuses a second copy of the same
        // item.
        registerCurio(event, AxochaosModItems.RING_OF_GLACIAL_CHAOS.get(), "item.armor.equip_chain", true);
        registerCurio(event, AxochaosModItems.RING_OF_RABBIT_ENVY.get(), "item.armor.equip_chain", true); 
        // The fumarole rings, the golden regrow ring and the belt match none of the types checked
        // in `curioTick`, so this class gives them no per-tick behaviour.
        registerCurio(event, AxochaosModItems.FUMAROLE_RING.get(), "item.armor.equip_chain", true); 
        registerCurio(event, AxochaosModItems.EXHAUSTED_FUMAROLE_RING.get(), "item.armor.equip_chain", true);
        registerCurio(event, AxochaosModItems.RING_OF_GOLDEN_REGROW.get(), "item.armor.equip_chain", true);
        
        registerCurio(event, AxochaosModItems.SUNDEW_BLOOM_BELT.get(), "item.armor.equip_leather", true);
    }

    private static void registerCurio(RegisterCapabilitiesEvent event, Item item, String soundId, boolean unique) {
        // The factory runs for each capability query, so every BaseCurio wraps exactly the stack
        // it was asked about.
        event.registerItem(CuriosCapability.ITEM,
                (stack, context) -> new BaseCurio(stack, soundId, unique),
                item);
    }

    private static class BaseCurio implements ICurio {
        private final ItemStack stack;
        private final String soundId;
        private final boolean unique;

        public BaseCurio(ItemStack stack, String soundId, boolean unique) {
            this.stack = stack;
            this.soundId = soundId;
            this.unique = unique;
        }

        @Override
        public ItemStack getStack() {
            return this.stack;
        }

        @Override
        public boolean canEquip(SlotContext slotContext) {
            if (!this.unique) return true;
            // Searches the wearer's curios inventory for any stack of the same item and allows
            // equipping only if none is found. A player already wearing a Ring of Rabbit Envy
            // therefore cannot add a second one. An entity without a curios inventory is always
            // allowed.
            return CuriosApi.getCuriosInventory(slotContext.entity())
                    .map(inv -> inv.findFirstCurio(this.stack.getItem()).isEmpty())
                    .orElse(true);
        }

        @Override
        public SoundInfo getEquipSound(SlotContext slotContext) {
            // Every registration here passes a non-null id, so the default sound is only reached
            // if a caller passes null.
            if (this.soundId == null) return ICurio.super.getEquipSound(slotContext);
            // The sound is resolved from the registry on each call. An id with no namespace parses
            // into the `minecraft` namespace, so "item.bottle.fill" becomes
            // `minecraft:item.bottle.fill`. Volume and pitch are both 1.
            SoundEvent sound = DeferredHolder.<SoundEvent, SoundEvent>create(Registries.SOUND_EVENT, ResourceLocation.parse(this.soundId)).value();
            return new SoundInfo(sound, 1.0F, 1.0F);
        }

        @Override
        public void curioTick(SlotContext slotContext) {
            // Dispatches on the stack's item class; an item matching none of the five types does
            // nothing each tick.
            Item item = this.stack.getItem();
            if (item instanceof AxolotlCharmItem charm) {
                charm.curioTick(slotContext.entity());
            } else if (item instanceof HeartOfTheLushCavesItem heart) {
                heart.curioTick(slotContext.entity());
            } else if (item instanceof AbyssalAmuletItem amulet) {
                amulet.curioTick(slotContext.entity());
            } else if (item instanceof RingOfGlacialChaosItem ring) {
                ring.curioTick(slotContext.entity());
            } else if (item instanceof RingOfRabbitEnvyItem ring) {
                ring.curioTick(slotContext.entity());
            }
        }
    }
}

// Stand-in for NeoForge's ItemCapability: a capability of item stacks, keeping the provider
// registered for each item so the host can build the capability for a stack.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemCapability<T, C> {
    final Map<Item, BiFunction<ItemStack, C, T>> providers = new HashMap<>();

    /** The capability for the stack, or null when none is registered for its item. */
    public T getCapability(ItemStack stack, C context) {
        BiFunction<ItemStack, C, T> provider = providers.get(stack.getItem());
        return provider == null ? null : provider.apply(stack, context);
    }
}

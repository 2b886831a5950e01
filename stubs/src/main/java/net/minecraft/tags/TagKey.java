// Stand-in for Minecraft's TagKey: a named set of registry values; here the set is given in code.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location, Set<T> values) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location, Set.of());
    }

    public boolean contains(T value) {
        return values.contains(value);
    }
}

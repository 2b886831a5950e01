// Stand-in for Minecraft's DimensionDataStorage: saved data by name, with saved tags to load from.
package net.minecraft.world.level.saveddata;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public class DimensionDataStorage {
    private final Map<String, SavedData> loaded = new HashMap<>();
    private final Map<String, CompoundTag> saved;

    public DimensionDataStorage() {
        this(new HashMap<>());
    }

    public DimensionDataStorage(Map<String, CompoundTag> saved) {
        this.saved = saved;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        // Loading passes empty registries here, where Minecraft passes the level's registry
        // access.
        return (T) loaded.computeIfAbsent(name, n -> saved.containsKey(n)
                ? factory.deserializer().apply(saved.get(n), net.minecraft.core.RegistryAccess.EMPTY)
                : factory.constructor().get());
    }

    /** Every saved data as its saved tag, by name. */
    public Map<String, CompoundTag> save(HolderLookup.Provider registries) {
        Map<String, CompoundTag> tags = new HashMap<>(saved);
        loaded.forEach((name, data) -> tags.put(name, data.save(new CompoundTag(), registries)));
        return tags;
    }
}

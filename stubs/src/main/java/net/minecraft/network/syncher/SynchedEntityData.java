// Stand-in for Minecraft's SynchedEntityData: an entity's synched values; client and server share the entity here.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Entity entity;
    private final Map<Integer, Object> values;

    private SynchedEntityData(Entity entity, Map<Integer, Object> values) {
        this.entity = entity;
        this.values = values;
    }

    public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        // Ids come from one counter shared by every class, unlike the game's per-class numbering.
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement());
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        return (T) values.get(defined(key));
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        if (!java.util.Objects.equals(values.put(defined(key), value), value)) {
            entity.onSyncedDataUpdated(key);
        }
    }

    private int defined(EntityDataAccessor<?> key) {
        if (!values.containsKey(key.id())) {
            throw new IllegalArgumentException("Data value id " + key.id() + " is not defined for " + entity);
        }
        return key.id();
    }

    public static class Builder {
        private final Entity entity;
        private final Map<Integer, Object> values = new HashMap<>();

        public Builder(Entity entity) {
            this.entity = entity;
        }

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            // A second define of the same id overwrites it here, whereas the game throws.
            values.put(key.id(), value);
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(entity, values);
        }
    }
}

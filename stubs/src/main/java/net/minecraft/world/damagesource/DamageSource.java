// Stand-in for Minecraft's DamageSource: the kind of damage and the entities behind it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity causingEntity;

    /**
     * Keyed by ResourceKey here; the game's source holds a Holder of the damage type.
     */
    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(net.minecraft.core.Holder.Reference<DamageType> type, @Nullable Entity entity) {
        this(type.key(), entity, entity);
    }

    public boolean is(ResourceKey<DamageType> key) {
        return type.equals(key);
    }

    @Nullable
    public Entity getEntity() { return causingEntity; }
    @Nullable
    public Entity getDirectEntity() { return directEntity; }
}

// Stand-in for Minecraft's DamageSources: builds the damage sources the mod deals.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Uses the bare key; the game first resolves a registry holder.
     */
    public DamageSource source(ResourceKey<DamageType> type) { return new DamageSource(type, null, null); }
    public DamageSource source(ResourceKey<DamageType> type, @Nullable Entity entity) { return new DamageSource(type, entity, entity); }
    public DamageSource source(ResourceKey<DamageType> type, @Nullable Entity direct, @Nullable Entity causing) { return new DamageSource(type, direct, causing); }
    public DamageSource generic() { return source(DamageTypes.GENERIC); }
    public DamageSource magic() { return source(DamageTypes.MAGIC); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player); }
    public DamageSource arrow(Entity arrow, @Nullable Entity owner) { return source(DamageTypes.ARROW, arrow, owner); }
    public DamageSource thrown(Entity projectile, @Nullable Entity owner) { return source(DamageTypes.THROWN, projectile, owner); }
    /**
     * Always EXPLOSION; the game uses PLAYER_EXPLOSION when both entities are set.
     */
    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) { return source(DamageTypes.EXPLOSION, direct, causing); }
}

// Stand-in for Minecraft's DamageSources: builds the damage sources the mod deals.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource source(ResourceKey<DamageType> type) { return new DamageSource(type, null, null); }
    public DamageSource source(ResourceKey<DamageType> type, @Nullable Entity entity) { return new DamageSource(type, entity, entity); }
    public DamageSource source(ResourceKey<DamageType> type, @Nullable Entity direct, @Nullable Entity causing) { return new DamageSource(type, direct, causing); }
    public DamageSource generic() { return source(DamageTypes.GENERIC); }
    public DamageSource magic() { return source(DamageTypes.MAGIC); }
    public DamageSource fall() { return source(DamageTypes.FALL); }
    public DamageSource drown() { return source(DamageTypes.DROWN); }
    public DamageSource inFire() { return source(DamageTypes.IN_FIRE); }
    public DamageSource onFire() { return source(DamageTypes.ON_FIRE); }
    public DamageSource indirectMagic(Entity direct, @Nullable Entity causing) { return source(DamageTypes.INDIRECT_MAGIC, direct, causing); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player); }
    public DamageSource arrow(Entity arrow, @Nullable Entity owner) { return source(DamageTypes.ARROW, arrow, owner); }
    public DamageSource thrown(Entity projectile, @Nullable Entity owner) { return source(DamageTypes.THROWN, projectile, owner); }
    public DamageSource mobProjectile(Entity projectile, @Nullable LivingEntity owner) { return source(DamageTypes.MOB_PROJECTILE, projectile, owner); }
    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) { return source(DamageTypes.EXPLOSION, direct, causing); }
}

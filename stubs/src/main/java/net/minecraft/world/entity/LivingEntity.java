// Stand-in for Minecraft's LivingEntity: health, attributes, mob effects and equipment; damage,
// death with its drops, and a tick that runs effects, the server AI step and the motion.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * Health, effects and equipment are plain fields here rather than the game's synced data, so none
 * of them reach clients.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    @Nullable
    private LivingEntity lastHurtByMob;
    @Nullable
    private LivingEntity lastHurtMob;
    public int hurtTime;
    public float yBodyRot;
    public float yHeadRot;
    private float speed;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand useHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;
    public float xxa;
    public float zza;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.SUPPLIERS.getOrDefault(type, createLivingAttributes().build()).createMap();
        health = getMaxHealth();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.STEP_HEIGHT);
    }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide()) {
            tickEffects();
        }
        updateUsingItem();
        aiStep();
        if (hurtTime > 0) {
            hurtTime--;
        }
    }

    public void aiStep() {
        if (!level().isClientSide() && !isDeadOrDying()) {
            serverAiStep();
        }
        travel(Vec3.ZERO);
    }

    protected void serverAiStep() {
    }

    /** Adds the input, turned by the yaw and scaled by the speed, to the motion, applies it, and the motion fades. */
    public void travel(Vec3 input) {
        // No gravity and no block friction, only the flat 0.91 fade, where the game also pulls the
        // entity down and scales by the friction of the block below.
        double yaw = Math.toRadians(getYRot()), sin = Math.sin(yaw), cos = Math.cos(yaw);
        addDeltaMovement(new Vec3(input.x * cos - input.z * sin, input.y, input.z * cos + input.x * sin).scale(speed));
        move(MoverType.SELF, getDeltaMovement());
        setDeltaMovement(getDeltaMovement().scale(0.91));
    }

    protected void tickEffects() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (!instance.tick(this)) {
                activeEffects.remove(instance.getEffect().value());
            }
        }
    }

    public AttributeMap getAttributes() { return attributes; }
    @Nullable
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    /**
     * Heals without posting LivingHealEvent, which NeoForge's heal posts first.
     */
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    public boolean isDeadOrDying() { return health <= 0; }
    public void setSpeed(float speed) { this.speed = speed; }
    public boolean isBaby() { return false; }
    public float getAgeScale() { return isBaby() ? 0.5F : 1.0F; }

    @Override
    public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    @Override
    public boolean isPushable() { return isAlive(); }
    @Override
    public boolean isPickable() { return !isRemoved(); }

    protected boolean isImmobile() { return isDeadOrDying(); }

    /** Moves there at once; there is no ground to look for here. */
    public boolean randomTeleport(double x, double y, double z, boolean broadcastEvent) {
        // This cannot fail, while the game's version returns false when it finds no free spot.
        teleportTo(x, y, z);
        return true;
    }

    /** Posts LivingIncomingDamageEvent, takes the health and dies at none left. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide() || isRemoved() || isDeadOrDying()) {
            return false;
        }
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) {
            return false;
        }
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            attacker.lastHurtMob = this;
        }
        hurtTime = 10;
        // The event amount is taken whole: no armor, effects, absorption or hurt-invulnerability
        // window, all of which the game applies.
        setHealth(health - event.getAmount());
        if (isDeadOrDying()) {
            die(source);
        }
        return true;
    }

    /** Posts LivingDeathEvent (a canceled one stops here), drops the loot through LivingDropsEvent and removes the entity. */
    public void die(DamageSource source) {
        if (isRemoved() || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this)).isCanceled()) {
            return;
        }
        // The drop list starts empty, so nothing drops unless a listener adds items; the game
        // fills it with loot and equipment first.
        LivingDropsEvent event = NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, new ArrayList<>()));
        if (!event.isCanceled()) {
            event.getDrops().forEach(level()::addFreshEntity);
        }
        // Removed at once, where the game keeps the body for its death animation before removing
        // it.
        remove(RemovalReason.KILLED);
    }

    @Nullable
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    @Nullable
    public LivingEntity getLastHurtMob() { return lastHurtMob; }

    /**
     * Only compares levels; the game's check also casts a ray for blocks between the eyes.
     */
    public boolean hasLineOfSight(Entity entity) { return entity.level() == level(); }

    public boolean addEffect(MobEffectInstance instance) { return addEffect(instance, null); }

    public boolean addEffect(MobEffectInstance instance, @Nullable Entity source) {
        MobEffectInstance old = activeEffects.get(instance.getEffect().value());
        // The game merges a new instance into the active one; here one of equal or higher
        // amplifier replaces it whole, and a lower one is refused.
        if (old != null && old.getAmplifier() > instance.getAmplifier()) {
            return false;
        }
        activeEffects.put(instance.getEffect().value(), instance);
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }

    /** Posts MobEffectEvent.Remove; a canceled event keeps the effect. */
    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance instance = activeEffects.get(effect.value());
        if (instance == null || NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(instance.getEffect())).isCanceled()) {
            return false;
        }
        activeEffects.remove(effect.value());
        return true;
    }

    public boolean removeAllEffects() {
        boolean any = false;
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            any |= removeEffect(instance.getEffect());
        }
        return any;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
    /**
     * Does nothing; the game's swing starts the arm animation and tells nearby clients.
     */
    public void swing(InteractionHand hand) { }
    public ItemStack getUseItem() { return useItem; }

    /** Starts using the held item; when its use time runs out the item finishes its use. */
    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        useHand = hand;
        useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
    }

    public void stopUsingItem() { useItem = ItemStack.EMPTY; }

    private void updateUsingItem() {
        if (!useItem.isEmpty() && --useItemRemaining <= 0) {
            ItemStack result = useItem.getItem().finishUsingItem(useItem, level(), this);
            if (result != useItem) setItemInHand(useHand, result);
            stopUsingItem();
        }
    }
}

/*
 * Defines a tameable melee pet that can be handed a weapon, and whose attack animation is driven
 * by a synced flag. The owner shift-clicks with a tiered item, sword or trident to swap it into
 * the main hand. doHurtTarget then adds 65% of that weapon's main-hand attack-damage modifiers to
 * the base attack damage. On a successful hit the server sets the synced attacking flag and an
 * 11-tick countdown, and tick on the server counts it down and clears the flag. tick on the client
 * reads that flag, the sitting pose and the horizontal movement to choose which animation states
 * run.
 */
package net.syvivel.axochaos.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class ArmorkinEntity extends AbstractAxoPetEntity {
    /**
     * Synced so that the attacking state set on the server during doHurtTarget reaches the client,
     * where tick starts or stops attackAnimationState from it.
     */
    private static final EntityDataAccessor<Boolean> DATA_ATTACKING =
            SynchedEntityData.defineId(ArmorkinEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Server-side countdown of ticks left before DATA_ATTACKING is cleared; doHurtTarget sets it
     * and the server branch of tick decrements it.
     */
    private int attackAnimationTicks = 0;

    // Animations
    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * tick keeps exactly one of idle, walk and sit running at a time, while the attack state runs
     * alongside whichever of them is active.
     */
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState sitAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();

    public ArmorkinEntity(EntityType<? extends ArmorkinEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The accessor must be defined here with its default of false, or the get and set calls in
        // isAttacking and setAttacking fail for an unregistered key.
        builder.define(DATA_ATTACKING, false);
    }

    public boolean isAttacking() {
        return this.entityData.get(DATA_ATTACKING);
    }

    public void setAttacking(boolean attacking) {
        this.entityData.set(DATA_ATTACKING, attacking);
    }

    @Override
    protected void registerGoals() {
        // Lower priority numbers win when goals compete, so floating and obeying a sit order come
        // before attacking, following or wandering.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(2, new SitWhenOrderedToGoal(this));
        // Chases at 1.25 times normal speed and keeps pursuing a target even after losing sight of
        // it.
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.25D, true));
        // Starts following when the owner is more than 10 blocks away and stops once within 2
        // blocks.
        this.goalSelector.addGoal(4, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // Targets are chosen first from whatever hurt the owner, then from whatever the owner
        // attacks, then from whatever hurt this mob, alerting nearby allies.
        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        this.targetSelector.addGoal(3, new HurtByTargetGoal(this).setAlertOthers());
    }

    public SoundEvent getAmbientSound() { return SoundEvents.AXOLOTL_IDLE_AIR; }
    public SoundEvent getHurtSound(DamageSource ds) { return SoundEvents.AXOLOTL_HURT; }
    public SoundEvent getDeathSound() { return SoundEvents.AXOLOTL_DEATH; }
    public float getVoicePitch() { return 0.9F; }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);

        // Only a sneaking owner reaches the weapon swap; any other click falls through to the
        // parent class handling.
        if (this.isTame() && this.isOwnedBy(player) && player.isShiftKeyDown()) {
            // TieredItem already covers tiered tools such as axes and pickaxes, so any of them can
            // be equipped, not only swords.
            if (itemstack.getItem() instanceof TieredItem || itemstack.getItem() instanceof SwordItem || itemstack.getItem() instanceof TridentItem) {

                // Only the server changes equipment and the player's inventory; the client just
                // reports success so the hand swings.
                if (!this.level().isClientSide()) {
                    // Copied before setItemInHand overwrites the slot, so the old weapon can still
                    // be handed back afterwards.
                    ItemStack currentWeapon = this.getMainHandItem().copy();

                    // Equip a single item taken from the held stack
                    this.setItemInHand(InteractionHand.MAIN_HAND, itemstack.copyWithCount(1));

                    // Creative-mode players keep their full stack.
                    if (!player.getAbilities().instabuild) {
                        itemstack.shrink(1);
                    }

                    if (!currentWeapon.isEmpty()) {
                        // Returns the previous weapon to the player's inventory, or drops it if it
                        // does not fit.
                        player.getInventory().placeItemBackInInventory(currentWeapon);
                    }

                    this.playSound(SoundEvents.ARMOR_EQUIP_IRON.value(), 1.0F, 1.0F);
                }
                // Yields SUCCESS on the client and CONSUME on the server, so the interaction is
                // not passed on to other handlers.
                return InteractionResult.sidedSuccess(this.level().isClientSide());
            }
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // 1. Get Base + Weapon Damage
        float baseDamage = (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE);
        ItemStack weapon = this.getMainHandItem();
        // Stays 0 with an empty hand, which leaves only the base attack damage.
        float weaponDamage = 0;

        if (!weapon.isEmpty()) {
            // We use an array wrapper to comply with Java's "effectively final" rules
            float[] extractedDamage = {0};

            // Java explicitly separates the Holder (attributeHolder) and the Modifier
            weapon.forEachModifier(EquipmentSlot.MAINHAND, (attributeHolder, modifier) -> {
                // Every attack-damage modifier for the main hand is summed as a flat amount,
                // whatever its operation type.
                if (attributeHolder.is(Attributes.ATTACK_DAMAGE)) {
                    extractedDamage[0] += (float) modifier.amount();
                }
            });
            // With base damage 3 and a weapon carrying a single +5 modifier, the next step gives 3
            // + 5 * 0.65 = 6.25.
            weaponDamage = extractedDamage[0];
        }

        // 2. Apply 65% Efficiency
        float finalTotalDamage = baseDamage + (weaponDamage * 0.65F);

        // 3. Standard Damage Application
        DamageSource damageSource = this.damageSources().mobAttack(this);
        // hurt returns false when the target does not take the damage, for example while it is
        // invulnerable, and in that case no animation or enchantment effects follow.
        boolean success = target.hurt(damageSource, finalTotalDamage);

        if (success && !this.level().isClientSide()) {
            this.setAttacking(true);
            // 11 server ticks is how long the attacking flag stays true; a hit that lands before
            // it runs out resets the count to 11.
            this.attackAnimationTicks = 11;
            if (this.level() instanceof ServerLevel serverLevel) {
                // Runs the weapon's enchantment post-attack effects, which need a ServerLevel.
                EnchantmentHelper.doPostAttackEffects(serverLevel, target, damageSource);
            }
        }
        return success;
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide()) {
            if (this.isInSittingPose()) {
                this.sitAnimationState.startIfStopped(this.tickCount);
                this.walkAnimationState.stop();
                this.idleAnimationState.stop();
            } else if (this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6D) {
                this.walkAnimationState.startIfStopped(this.tickCount);
                this.sitAnimationState.stop();
                this.idleAnimationState.stop();
            } else {
                this.idleAnimationState.startIfStopped(this.tickCount);
                this.walkAnimationState.stop();
                this.sitAnimationState.stop();
            }

            if (this.isAttacking()) {
                this.attackAnimationState.startIfStopped(this.tickCount);
            } else {
                this.attackAnimationState.stop();
            }
        } else {
            // When the countdown reaches 0 the flag is cleared once, so the client stops
            // attackAnimationState on a later tick.
            if (this.attackAnimationTicks > 0) {
                this.attackAnimationTicks--;
                if (this.attackAnimationTicks == 0) this.setAttacking(false);
            }
        }
    }

    /**
     * Registered attributes for this entity type; ATTACK_DAMAGE here is the base value that
     * doHurtTarget adds weapon damage to.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 24.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.32D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D)
                .add(Attributes.ARMOR, 7.0D);
    }
}

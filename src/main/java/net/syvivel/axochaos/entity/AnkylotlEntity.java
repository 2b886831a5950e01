/*
 * A large rideable, breedable animal with carpet armor and a periodic shedding phase. Two synced
 * values, the armor id and the shedding flag, link the sides. The server advances the shed timers
 * and flips the flag, and the client reads that flag each tick to choose exactly one of three
 * animations. While shedding, travel holds the animal still, which also blocks a rider's steering.
 * Shift-click with a carpet equips armor, shift-click with shears removes it, and a plain click
 * mounts it. The animal never despawns and ignores several damage types.
 */
package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.entity.ai.AnkylotlShedGoal;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class AnkylotlEntity extends Animal {
    /**
     * Armor id: 0 is none, 1 to 7 are single carpet colours, and 8 is a black carpet combined with
     * a glow ink sac. The value is synced so clients can render it.
     */
    private static final EntityDataAccessor<Integer> DATA_DINO_ARMOR = SynchedEntityData.defineId(AnkylotlEntity.class, EntityDataSerializers.INT);
    /**
     * Synced so the client can drive the shedding animation from the server's timer.
     */
    private static final EntityDataAccessor<Boolean> DATA_SHEDDING = SynchedEntityData.defineId(AnkylotlEntity.class, EntityDataSerializers.BOOLEAN);

    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState sheddingAnimationState = new AnimationState();

    /**
     * Counts up only while not shedding and is saved with the entity. animTimer counts only during
     * shedding and is not saved.
     */
    private int shedTimer = 0; // 1 ciclo per la muta ogni 6000 tick
    private int animTimer = 0; // 2 secondi (40 tick) per l'animazione di muta

    public AnkylotlEntity(EntityType<AnkylotlEntity> type, Level world) {
        super(type, world);
        // Persistence is required so the animal stays loaded and doesn't despawn. It also gives no
        // experience on death.
        this.xpReward = 0;
        this.setNoAi(false);
        this.setPersistenceRequired();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_DINO_ARMOR, 0);
        builder.define(DATA_SHEDDING, false);
    }

    public int getDinoArmor() {
        return this.entityData.get(DATA_DINO_ARMOR);
    }

    public void setDinoArmor(int value) {
        this.entityData.set(DATA_DINO_ARMOR, value);
    }

    public boolean isShedding() {
        return this.entityData.get(DATA_SHEDDING);
    }

    public void setShedding(boolean shedding) {
        this.entityData.set(DATA_SHEDDING, shedding);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new AnkylotlShedGoal(this));
        this.goalSelector.addGoal(1, new BreedGoal(this, 1.0D));
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(4, new LeapAtTargetGoal(this, 0.5f));
    }

    @Override
    public void tick() {
        // Timers run only on the server. The client only reads the synced flag to choose an
        // animation.
        super.tick();
        if (!this.level().isClientSide()) {
            handleServerTimers();
        } else {
            handleClientAnimations();
        }
    }

    private void handleServerTimers() {
        // Once shedTimer reaches 6000, shedding starts only if nobody is riding. While ridden, the
        // timer keeps climbing past 6000, and shedding starts on the first tick without a rider.
        if (!this.isShedding()) {
            shedTimer++;
            // 6000 tick = 5 minuti di gioco
            if (shedTimer >= 6000) {
                // Non fare la muta se c'è un passeggero sopra
                if (!this.isVehicle()) {
                    shedTimer = 0;
                    this.setShedding(true);
                }
            }
        } else {
            // After 40 ticks the flag clears and animTimer resets, so shedTimer starts counting
            // again from 0.
            animTimer++;
            // 40 tick = 2 secondi (durata animazioneShed)
            if (animTimer >= 40) {
                this.setShedding(false);
                animTimer = 0;
            }
        }
    }

    private void handleClientAnimations() {
        boolean shedding = this.isShedding();
        // Moving means squared horizontal speed above 1e-6, which is roughly 0.001 blocks per
        // tick. Shedding overrides moving, so exactly one of the three states is active at a time.
        boolean moving = !shedding && this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6D;
        sheddingAnimationState.animateWhen(shedding, this.tickCount);
        walkAnimationState.animateWhen(moving, this.tickCount);
        idleAnimationState.animateWhen(!shedding && !moving, this.tickCount);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // The inherited handler runs first, covering breeding food. If it consumed the action,
        // nothing below runs.
        InteractionResult superResult = super.mobInteract(player, hand);
        if (superResult.consumesAction()) return superResult;

        ItemStack handStack = player.getItemInHand(hand);
        int currentArmor = this.getDinoArmor();

        if (player.isShiftKeyDown()) {
            // Babies cannot be armored or sheared.
            if (this.isBaby()) return InteractionResult.PASS;

            if (currentArmor == 0) {
                // New armor is accepted only when none is fitted, so changing colour needs shears
                // first. A shift-click with anything else falls to the final return.
                int newArmor = resolveArmorId(handStack, player.getOffhandItem());
                if (newArmor > 0) {
                    if (!this.level().isClientSide()) {
                        this.setDinoArmor(newArmor);
                        this.level().playSound(null, this.blockPosition(), SoundEvents.HORSE_ARMOR, SoundSource.NEUTRAL, 1.0F, 1.0F);
                        if (!player.getAbilities().instabuild) {
                            handStack.shrink(1);
                            // The glow variant also uses up one item from the off-hand.
                            if (newArmor == 8) player.getOffhandItem().shrink(1);
                        }
                    }
                    return InteractionResult.sidedSuccess(this.level().isClientSide());
                }
            } else {
                // Shears drop the carpet matching the current id. The glow variant gives back a
                // black carpet. The shears lose one point of durability unless the player is in
                // creative mode.
                if (handStack.is(Items.SHEARS)) {
                    if (!this.level().isClientSide() && this.level() instanceof ServerLevel serverLevel) {
                        Item droppedCarpet = getCarpetByArmorId(currentArmor);
                        if (droppedCarpet != null) {
                            ItemEntity itemEnt = new ItemEntity(serverLevel, this.getX(), this.getY(), this.getZ(), new ItemStack(droppedCarpet));
                            itemEnt.setPickUpDelay(10);
                            serverLevel.addFreshEntity(itemEnt);
                            if (!player.isCreative()) handStack.hurtAndBreak(1, serverLevel, player, item -> {});
                        }
                        // Armor is cleared even when the id maps to no carpet.
                        this.setDinoArmor(0);
                        serverLevel.playSound(null, this.blockPosition(), SoundEvents.SHEEP_SHEAR, SoundSource.NEUTRAL, 1.0F, 1.0F);
                    }
                    return InteractionResult.sidedSuccess(this.level().isClientSide());
                }
            }
        } else {
            // Mounting happens only on the server. The client, and a baby on the server, fall to
            // the final return, so the click still counts as handled.
            if (!this.level().isClientSide() && !this.isBaby()) {
                player.startRiding(this);
                return InteractionResult.sidedSuccess(this.level().isClientSide());
            }
        }
        return InteractionResult.sidedSuccess(this.level().isClientSide());
    }

    private static int resolveArmorId(ItemStack mainHand, ItemStack offHand) {
        Item item = mainHand.getItem();
        // This glow check must come before the plain black carpet. Otherwise black carpet plus
        // glow ink sac would return 2 instead of 8.
        if (item == Blocks.BLACK_CARPET.asItem() && offHand.is(Items.GLOW_INK_SAC)) return 8;
        if (item == Blocks.RED_CARPET.asItem()) return 1;
        if (item == Blocks.BLACK_CARPET.asItem()) return 2;
        if (item == Blocks.CYAN_CARPET.asItem()) return 3;
        if (item == Blocks.PURPLE_CARPET.asItem()) return 4;
        if (item == Blocks.ORANGE_CARPET.asItem()) return 5;
        if (item == Blocks.YELLOW_CARPET.asItem()) return 6;
        if (item == Blocks.GREEN_CARPET.asItem()) return 7;
        return 0;
    }

    /**
     * This is the reverse of resolveArmorId. Ids 2 and 8 both give black carpet, and 0 or any
     * unknown id gives null.
     */
    private static Item getCarpetByArmorId(int id) {
        return switch (id) {
            case 1 -> Blocks.RED_CARPET.asItem();
            case 2, 8 -> Blocks.BLACK_CARPET.asItem();
            case 3 -> Blocks.CYAN_CARPET.asItem();
            case 4 -> Blocks.PURPLE_CARPET.asItem();
            case 5 -> Blocks.ORANGE_CARPET.asItem();
            case 6 -> Blocks.YELLOW_CARPET.asItem();
            case 7 -> Blocks.GREEN_CARPET.asItem();
            default -> null;
        };
    }

    @Override
    public void travel(Vec3 dir) {
        // Zeroing velocity and returning freezes the animal completely while it sheds, even with a
        // rider.
        if (this.isShedding()) {
            this.setDeltaMovement(Vec3.ZERO);
            return;
        }

        // A living rider steers. The body and head take the rider's yaw, pitch is halved, and the
        // rider's strafe (xxa) and forward (zza) inputs drive movement at the movement-speed
        // attribute.
        if (this.isVehicle() && this.getFirstPassenger() instanceof LivingEntity passenger) {
            this.setYRot(passenger.getYRot());
            // yRotO is set to the new yaw so the turn isn't smoothed from the old heading.
            this.yRotO = this.getYRot();
            this.setXRot(passenger.getXRot() * 0.5F);
            this.setRot(this.getYRot(), this.getXRot());
            this.yBodyRot = passenger.getYRot();
            this.yHeadRot = passenger.getYRot();
            this.setSpeed((float)this.getAttributeValue(Attributes.MOVEMENT_SPEED));
            super.travel(new Vec3(passenger.xxa, 0, passenger.zza));
            return;
        }
        super.travel(dir);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // Only the armor id and shedTimer are saved. The shedding flag and animTimer are not.
        compound.putInt("DinoArmor", this.getDinoArmor());
        compound.putInt("ShedTimer", this.shedTimer);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // Keys that are missing read as 0, which means no armor and a fresh shed timer.
        this.setDinoArmor(compound.getInt("DinoArmor"));
        this.shedTimer = compound.getInt("ShedTimer");
    }

    @Override
    public boolean removeWhenFarAway(double dist) { return false; }
    @Override
    public boolean ignoreExplosion(Explosion e) { return true; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // These sources return false before reaching super, so fire, fall, drowning and explosions
        // do no damage.
        if (source.is(DamageTypes.IN_FIRE) || source.is(DamageTypes.FALL) || source.is(DamageTypes.DROWN)
                || source.is(DamageTypes.EXPLOSION) || source.is(DamageTypes.PLAYER_EXPLOSION)) return false;
        // Any AbstractArrow subclass that hits directly is ignored, whoever fired it.
        if (source.getDirectEntity() instanceof AbstractArrow) return false;
        return super.hurt(source, amount);
    }

    /**
     * Sounds are looked up in the registry by id on each call rather than cached.
     */
    @Override public SoundEvent getAmbientSound() { return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.fromNamespaceAndPath("axochaos", "ankylotl_idle")); }
    @Override public void playStepSound(BlockPos pos, BlockState state) { this.playSound(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.fromNamespaceAndPath("axochaos", "ankylotl_step")), 0.15f, 1.0f); }
    @Override public SoundEvent getHurtSound(DamageSource source) { return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.fromNamespaceAndPath("axochaos", "ankylotl_hurt")); }
    @Override public SoundEvent getDeathSound() { return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.fromNamespaceAndPath("axochaos", "ankylotl_death")); }

    /**
     * create can return null, so the child is finalized only when one was made. BREEDING is passed
     * as the spawn reason.
     */
    @Override public AgeableMob getBreedOffspring(ServerLevel world, AgeableMob ageable) {
        AnkylotlEntity child = AxochaosModEntities.ANKYLOTL.get().create(world);
        if (child != null) child.finalizeSpawn(world, world.getCurrentDifficultyAt(child.blockPosition()), MobSpawnType.BREEDING, null);
        return child;
    }

    /**
     * This item is the breeding food used by the inherited interaction and BreedGoal.
     */
    @Override public boolean isFood(ItemStack stack) { return stack.is(AxochaosModItems.RAW_SCORPION_TAIL.get()); }

    /**
     * Registers no spawn placement.
     */
    public static void init(RegisterSpawnPlacementsEvent event) {
    }

    /**
     * Knockback resistance 1.0 cancels knockback entirely, and a step height of 1.0 lets it walk
     * up full blocks.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.15D)
                .add(Attributes.MAX_HEALTH, 100.0D)
                .add(Attributes.ARMOR, 25.0D)
                .add(Attributes.ATTACK_DAMAGE, 8.0D)
                .add(Attributes.FOLLOW_RANGE, 16D)
                .add(Attributes.STEP_HEIGHT, 1.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0D);
    }
}

/*
 * A thrown projectile that carries a block state, hurts the entity it strikes and shatters into
 * that block's particles on any hit. The block state lives in synced entity data, so getItem and
 * the particles both read the same value. The three-argument constructor sets the state at throw
 * time, while the type constructor keeps the tuff default. The base onHit dispatches entity hits
 * to onHitEntity before this class's override sends particles and removes the boulder on the
 * server.
 */
package net.syvivel.axochaos.entity.projectile;

import net.syvivel.axochaos.init.AxochaosModEntities;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Boulder the Tuffolotl throws, shaped like the block it was torn from. It hurts what it hits and
 * breaks apart on any hit.
 */
public class TuffBoulderEntity extends ThrowableProjectile implements ItemSupplier {
    /**
     * Synced so the renderer can draw the block. It is not saved; a reloaded boulder is tuff.
     */
    private static final EntityDataAccessor<BlockState> DATA_BLOCK_STATE =
            SynchedEntityData.defineId(TuffBoulderEntity.class, EntityDataSerializers.BLOCK_STATE);
    /**
     * A flat amount, the same on every hit whatever the boulder's speed.
     */
    private static final float DAMAGE = 6.0F;

    public TuffBoulderEntity(EntityType<? extends TuffBoulderEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The shooter becomes the owner, which onHitEntity later names as the attacker.
     */
    public TuffBoulderEntity(Level level, LivingEntity shooter, BlockState state) {
        super(AxochaosModEntities.TUFF_BOULDER.get(), shooter, level);
        this.setBlockState(state);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // Tuff is what a boulder shows until setBlockState runs, and so also what any boulder made
        // by the type constructor shows.
        builder.define(DATA_BLOCK_STATE, Blocks.TUFF.defaultBlockState());
    }

    public BlockState getBlockState() { return this.entityData.get(DATA_BLOCK_STATE); }
    public void setBlockState(BlockState state) { this.entityData.set(DATA_BLOCK_STATE, state); }
    /**
     * Built fresh from the current block on every call, so it always follows the synced state.
     */
    @Override public ItemStack getItem() { return new ItemStack(this.getBlockState().getBlock()); }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // The source names the boulder as the direct cause and its owner, if any, as the attacker,
        // so credit for the hit goes to the thrower.
        result.getEntity().hurt(this.damageSources().thrown(this, this.getOwner()), DAMAGE);
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // Particles and removal happen only on the server. The client copy goes away when the
        // server removes the entity.
        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, this.getBlockState()),
                    this.getX(), this.getY(), this.getZ(), 20, 0.25D, 0.25D, 0.25D, 0.1D);
            // Removed after any hit, on a block or an entity, so one boulder never strikes twice.
            this.discard();
        }
    }
}

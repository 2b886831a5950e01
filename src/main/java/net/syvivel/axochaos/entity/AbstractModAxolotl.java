/*
 * Common base for the mod's axolotl variants. It keeps the vanilla axolotl sounds and offers a
 * feeding helper that consumes one item, rolls a list of independent item drops, and shows
 * particles that depend on the outcome. It also provides a spawn-placement rule that needs water
 * both at the spawn block and directly above it. Subclasses are expected to call the feed helpers
 * from their own interaction handling.
 */
package net.syvivel.axochaos.entity;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public abstract class AbstractModAxolotl extends Axolotl {

    public AbstractModAxolotl(EntityType<? extends Axolotl> type, Level world) {
        super(type, world);
    }

    @Override
    public SoundEvent getAmbientSound() {
        // The air idle sound is returned whether the axolotl is in water or not.
        return SoundEvents.AXOLOTL_IDLE_AIR;
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.AXOLOTL_HURT;
    }

    @Override
    public SoundEvent getDeathSound() {
        return SoundEvents.AXOLOTL_DEATH;
    }

    @Override
    public SoundEvent getSwimSound() {
        return SoundEvents.AXOLOTL_SWIM;
    }

    /**
     * chance is compared with nextFloat in [0, 1). A value of 0 never drops, and a value of 1 or
     * more always drops.
     */
    public record FeedDrop(ItemLike item, float chance) {
    }

    /**
     * When the held item is not feedItem, the call is handed to Axolotl's own interaction
     * handling, so bucketing and vanilla feeding still work.
     */
    protected InteractionResult handleFeedDrops(Player player, InteractionHand hand, Item feedItem, List<FeedDrop> drops) {
        ItemStack itemstack = player.getItemInHand(hand);
        Level world = this.level();

        if (itemstack.is(feedItem)) {
            // Sound, item use and drops happen only on the server. The client just reports success
            // so the arm swing shows at once.
            if (!world.isClientSide()) {
                this.playSound(SoundEvents.AXOLOTL_IDLE_AIR, 1.0f, 1.0f);

                if (!player.getAbilities().instabuild) {
                    itemstack.shrink(1);
                }

                ServerLevel serverLevel = (ServerLevel) world;
                boolean droppedAnything = false;

                // Each drop is rolled on its own. With chances 0.5 and 0.1, both drop 5% of the
                // time, only the first 45%, only the second 5%, and neither 45%.
                for (FeedDrop drop : drops) {
                    if (this.random.nextFloat() < drop.chance()) {
                        this.spawnAtLocation(drop.item());
                        droppedAnything = true;
                    }
                }

                // Twelve happy-villager particles mark a feed that produced something, and six
                // smoke particles mark an empty roll.
                if (droppedAnything) {
                    serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, this.getX(), this.getY() + 0.5D,
                                              this.getZ(), 12, 0.3D, 0.3D, 0.3D, 0.05D);
                } else {
                    serverLevel.sendParticles(ParticleTypes.SMOKE, this.getX(), this.getY() + 0.5D, this.getZ(), 6,
                                              0.2D, 0.2D, 0.2D, 0.02D);
                }
            }
            // sidedSuccess gives SUCCESS on the client and CONSUME on the server.
            return InteractionResult.sidedSuccess(world.isClientSide());
        }

        return super.mobInteract(player, hand);
    }

    /**
     * The jelly is rolled before the block, each with its own chance.
     */
    protected InteractionResult handleJellyAndBlockFeed(Player player, InteractionHand hand, Item feedItem, ItemLike dropJelly, float jellyChance, ItemLike dropBlock, float blockChance) {
        return handleFeedDrops(player, hand, feedItem,
                List.of(new FeedDrop(dropJelly, jellyChance), new FeedDrop(dropBlock, blockChance)));
    }

    /**
     * REPLACE swaps out any placement already registered for this entity type. The predicate asks
     * for water blocks at the position and the one above it, so single-block-deep water is
     * rejected.
     */
    public static <T extends Axolotl> void registerWaterSpawn(RegisterSpawnPlacementsEvent event,
                                                              EntityType<T> entityType) {
        event.register(entityType, SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, world, reason, pos, random) -> world.getBlockState(pos).is(Blocks.WATER)
                                                      && world.getBlockState(pos.above()).is(Blocks.WATER),
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}

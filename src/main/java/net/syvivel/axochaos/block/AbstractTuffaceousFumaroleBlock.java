/*
 * Turns item entities resting in the space above the block into their fumarole recipe results,
 * driven by a tick that keeps rescheduling itself every 20 ticks. Placement schedules the first
 * tick. Each tick, scheduled or random, looks for items in the one-block space above when that
 * space is air. It advances a per-item timer kept in the item entity's persistent data, and at the
 * target swaps the stack for the result, throws it upward, shakes nearby players' cameras and
 * plays blast effects. Stepping on the block gives nausea, the client shows rising smoke when air
 * is above, and light passes straight through the block.
 */
package net.syvivel.axochaos.block;

import java.util.List;
import java.util.Optional;

import net.syvivel.axochaos.init.AxochaosModRecipes;
import net.syvivel.axochaos.network.CameraShakePayload;
import net.syvivel.axochaos.recipe.FumaroleRecipe;
import net.syvivel.axochaos.recipe.FumaroleRecipeInput;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.PacketDistributor;

public abstract class AbstractTuffaceousFumaroleBlock extends Block {
	
	public AbstractTuffaceousFumaroleBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
	
    @Override
    public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(state, world, pos, oldState, moving);
        // Starts the 20-tick cycle that tick keeps alive by rescheduling itself; without it,
        // processing would wait for a random tick.
        world.scheduleTick(pos, this, 20);
    }
    
    @Override
    public void stepOn(Level world, BlockPos pos, BlockState state, Entity entity) {
        super.stepOn(world, pos, state, entity);
        if (entity instanceof LivingEntity livingEntity) {
            // Nausea lasts 100 ticks at amplifier 0 with no ambient flag or particles, and it is
            // renewed on every step, so it holds while the entity stays on the block.
            livingEntity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 100, 0, false, false));
        }
    }
    
    @Override
    public void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // A random tick runs the same processing as a scheduled one, so an item's timer can gain
        // more than 20 within one 20-tick interval when a random tick lands in between.
        tick(state, world, pos, random);
    }
    
    @Override
    public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        super.tick(state, world, pos, random);
        
        // When the space above is not air, no items are processed, but the tick is still
        // rescheduled at the end.
        if (world.getBlockState(pos.above()).isAir()) {
            // The box spans exactly the block space above, from y+1 to y+2.
            AABB searchArea = new AABB(pos.getX(), pos.getY() + 1, pos.getZ(), 
                                      pos.getX() + 1, pos.getY() + 2, pos.getZ() + 1);
            List<ItemEntity> items = world.getEntitiesOfClass(ItemEntity.class, searchArea);
            
            for (ItemEntity itemEntity : items) {
                ItemStack stack = itemEntity.getItem();
                FumaroleRecipeInput recipeInput = new FumaroleRecipeInput(stack);
                
                Optional<RecipeHolder<FumaroleRecipe>> recipeHolder = world.getRecipeManager()
                        .getRecipeFor(AxochaosModRecipes.FUMAROLE_TYPE.get(), recipeInput, world);
                
                if (recipeHolder.isPresent()) {
                    FumaroleRecipe recipe = recipeHolder.get().value();
                    
                    // The whole stack converts at once, so the result count is the per-item result
                    // times the stack size; a recipe yielding 1 per item on a stack of 40 gives
                    // 40.
                    int count = stack.getCount();
                    int baseTime = recipe.getCookingTime();
                    ItemStack singleResult = recipe.assemble(recipeInput, world.registryAccess());
                    ItemStack resultStack = singleResult.copyWithCount(singleResult.getCount() * count);
                    
                    // A missing key reads as 0, so a new item starts from zero; keeping the timer
                    // on the entity lets progress carry across ticks and follow that entity.
                    int timer = itemEntity.getPersistentData().getInt("fumaroleTimer");
                    // Larger stacks take longer: a cooking time of 100 with 16 items gives a
                    // target of 132.
                    int finalTargetTime = baseTime + (count * 2);
                    
                    // Starting from 0 and growing by 20, the timer passes the particle check on
                    // every call and the sound check on every second call (40, 80, ...).
                    timer += 20;
                    itemEntity.getPersistentData().putInt("fumaroleTimer", timer);

                    if (timer % 20 == 0) {
                        world.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, itemEntity.getX(), itemEntity.getY(), itemEntity.getZ(), 1, 0.05, 0.1, 0.05, 0.03);
                        world.sendParticles(ParticleTypes.LAVA, itemEntity.getX(), itemEntity.getY(), itemEntity.getZ(), 1, 0.1, 0.1, 0.1, 0.05);
                        world.sendParticles(ParticleTypes.FLAME, itemEntity.getX(), itemEntity.getY(), itemEntity.getZ(), 2, 0.1, 0.1, 0.1, 0.02);
                    }
                    
                    if (timer % 40 == 0) {
                        world.playSound(null, pos, SoundEvents.LAVA_EXTINGUISH, SoundSource.BLOCKS, 0.5F, 0.5F);
                    }
                    
                    // With a target of 132, the timer reads 20, 40, ..., 140, so the item converts
                    // on the seventh call.
                    if (timer >= finalTargetTime) {
                        // What passes the stack limit drops beside it as further full stacks.
                        while (resultStack.getCount() > resultStack.getMaxStackSize()) {
                            // Each split takes one full stack off the result and drops it at the
                            // item's position; the loop stops once the remainder fits, so 100
                            // results with a limit of 64 drop 64 and leave 36, and 128 drop 64 and
                            // leave 64.
                            world.addFreshEntity(new ItemEntity(world, itemEntity.getX(), itemEntity.getY(), itemEntity.getZ(), resultStack.split(resultStack.getMaxStackSize())));
                        }
                        // The original entity keeps the remainder, so it is the one thrown upward
                        // below.
                        itemEntity.setItem(resultStack);
                        
                        // The box reaches 12 blocks out from the fumarole in every direction.
                        AABB shakeArea = new AABB(pos).inflate(12);
                        List<ServerPlayer> playersNearby = world.getEntitiesOfClass(ServerPlayer.class, shakeArea);
                        for (ServerPlayer nearbyPlayer : playersNearby) {
                            // Each server player inside the box gets its own shake packet.
                            PacketDistributor.sendToPlayer(nearbyPlayer, new CameraShakePayload(30, 0.5f));
                        }
                        
                        // Throws the item upward
                        itemEntity.setDeltaMovement(0, 0.6, 0);
                        // Setting hasImpulse makes the new upward velocity get sent to clients.
                        itemEntity.hasImpulse = true;
                        
                        // Explosion particles
                        world.sendParticles(ParticleTypes.EXPLOSION, itemEntity.getX(), itemEntity.getY() + 0.5, itemEntity.getZ(), 3, 0.2, 0.2, 0.2, 0);
                        world.sendParticles(ParticleTypes.LARGE_SMOKE, itemEntity.getX(), itemEntity.getY(), itemEntity.getZ(), 15, 0.3, 0.3, 0.3, 0.05);
                        world.sendParticles(ParticleTypes.FLASH, itemEntity.getX(), itemEntity.getY(), itemEntity.getZ(), 1, 0, 0, 0, 0);
                        
                        // Explosion sounds
                        world.playSound(null, pos, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS, 0.8F, 1.4F);
                        world.playSound(null, pos, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 1.0F, 0.6F);
                        
                        // Clearing the timer means a result that is itself a recipe input starts
                        // again from zero if it lands back on the block.
                        itemEntity.getPersistentData().remove("fumaroleTimer");
                    }
                }
            }
        }
        
        // Rescheduling runs whether or not anything was processed, which keeps the cycle going.
        world.scheduleTick(pos, this, 20);
    }
    
    @Override
    @OnlyIn(Dist.CLIENT)
    public void animateTick(BlockState state, Level world, BlockPos pos, RandomSource random) {
        super.animateTick(state, world, pos, random);
    
        BlockState aboveState = world.getBlockState(pos.above());

        // Only air and cave air count here, while the server-side isAir test also accepts void
        // air, so smoke and processing can disagree there.
        if (aboveState.is(Blocks.CAVE_AIR) || aboveState.is(Blocks.AIR)) {
            world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, 
                    pos.getX() + 0.5, pos.getY() + 1.2, pos.getZ() + 0.5, 
                    0.0D, 0.05D, 0.0D);
        }
    }
    
    /**
     * Together with zero light blocking and an empty visual shape, this lets light and skylight
     * pass through the block.
     */
    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }
    
    @Override
    public int getLightBlock(BlockState state, BlockGetter world, BlockPos pos) {
        return 0;
    }
    
    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return Shapes.empty();
    }
}

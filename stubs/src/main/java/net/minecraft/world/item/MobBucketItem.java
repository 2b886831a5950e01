// Stand-in for Minecraft's MobBucketItem: emptied on a block, it pours water and lets its mob out,
// leaving an empty bucket.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends Item {
    private final EntityType<? extends Mob> type;

    /**
     * The fluid and sound are ignored: water is always placed and nothing plays, unlike the game,
     * which pours the given fluid.
     */
    public MobBucketItem(EntityType<? extends Mob> type, Fluid content, SoundEvent emptySound, Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        if (context.getLevel() instanceof ServerLevel level) {
            level.setBlock(pos, Blocks.WATER.defaultBlockState(), 11);
            type.spawn(level, pos, MobSpawnType.BUCKET);
            if (context.getPlayer() != null && !context.getPlayer().getAbilities().instabuild) {
                context.getPlayer().setItemInHand(context.getHand(), new ItemStack(Items.BUCKET));
            }
        }
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide());
    }
}

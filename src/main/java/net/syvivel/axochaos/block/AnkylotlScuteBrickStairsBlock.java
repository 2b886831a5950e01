/*
 * Stairs matching the scute bricks: dripstone sounds, hardness 2, resistance 6 and correct-tool
 * drops, with explosion resistance fixed at 6 by an override.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AnkylotlScuteBrickStairsBlock extends StairBlock {
    
    public AnkylotlScuteBrickStairsBlock() {
        // Air is passed as the base state the stairs copy from.
        super(Blocks.AIR.defaultBlockState(),
                BlockBehaviour.Properties.of().sound(SoundType.DRIPSTONE_BLOCK)
                        .strength(2f, 6f)
                        .requiresCorrectToolForDrops());
    }
    
    @Override
    public float getExplosionResistance() {
        return 6f;
    }
}

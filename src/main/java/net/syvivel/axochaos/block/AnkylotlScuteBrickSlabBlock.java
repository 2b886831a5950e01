/*
 * Slab with dripstone sounds, hardness 2 and blast resistance 6, whose drops need the correct
 * tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AnkylotlScuteBrickSlabBlock extends SlabBlock {
    
    public AnkylotlScuteBrickSlabBlock() {
        super(BlockBehaviour.Properties.of()
                .sound(SoundType.DRIPSTONE_BLOCK).strength(2f, 6f).requiresCorrectToolForDrops());
    }
}

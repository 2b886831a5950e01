/*
 * Chiseled scute block with dripstone sounds, hardness 2 and resistance 6, and no correct-tool
 * requirement for drops.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ChiseledAnkylotlScutesBlock extends Block {
    
    public ChiseledAnkylotlScutesBlock() {
        super(BlockBehaviour.Properties.of()
                .sound(SoundType.DRIPSTONE_BLOCK).strength(2f, 6f));
    }
}

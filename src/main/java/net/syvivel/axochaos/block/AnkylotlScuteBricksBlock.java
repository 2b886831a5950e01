/*
 * Full scute brick block with dripstone sounds, hardness 2, blast resistance 6 and correct-tool
 * drops.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AnkylotlScuteBricksBlock extends Block {
    
    public AnkylotlScuteBricksBlock() {
        super(BlockBehaviour.Properties.of()
                .sound(SoundType.DRIPSTONE_BLOCK).strength(2f, 6f).requiresCorrectToolForDrops());
    }
}

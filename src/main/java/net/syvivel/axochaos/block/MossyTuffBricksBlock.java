/*
 * Mossy tuff brick block with tuff brick sounds, hardness 1, resistance 10, correct-tool drops and
 * a bass drum note under a note block.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MossyTuffBricksBlock extends Block {
    
    public MossyTuffBricksBlock() {
        super(Properties.of()
                .sound(SoundType.TUFF_BRICKS).strength(1f, 10f)
                .requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
    }
}

/*
 * Ore block with hardness 3, resistance 6, correct-tool drops and a bass drum note-block
 * instrument, using the default sound.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MurophiteOreBlock extends Block {
	
	public MurophiteOreBlock() {
		super(Properties.of()
				.strength(3f, 6f)
				.requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}
}

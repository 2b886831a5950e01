/*
 * Crystal block with amethyst sounds, hardness 1 and resistance 10, giving light level 5 in every
 * state, with correct-tool drops.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class FlourishingTreezaleCrystalBlock extends Block {
	
	public FlourishingTreezaleCrystalBlock() {
		super(Properties.of()
				.sound(SoundType.AMETHYST).strength(1f, 10f).lightLevel(blockstate -> 5)
				.requiresCorrectToolForDrops());
	}
}

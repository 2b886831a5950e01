/*
 * A glass-sounding jar with hardness and resistance 0.3, no occlusion, and light level 10 in each
 * of its states.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GoldenFireflyJarBlock extends Block {
  public GoldenFireflyJarBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.GLASS)
        .strength(0.3F)
        .noOcclusion()
        .lightLevel(blockstate -> 10)
    );
  }
}

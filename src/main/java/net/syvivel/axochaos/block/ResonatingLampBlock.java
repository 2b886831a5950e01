/*
 * A lamp with amethyst sounds and hardness and resistance 0.3 that gives off light level 15, the
 * highest, in each of its states.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ResonatingLampBlock extends Block {
  public ResonatingLampBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.AMETHYST)
        .strength(0.3F)
        .lightLevel(blockstate -> 15)
    );
  }
}

package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AxoforgeCoreBlock extends Block {
  public AxoforgeCoreBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.METAL)
        .strength(5,6)
        .requiresCorrectToolForDrops()
        .noOcclusion()
    );
  }
}

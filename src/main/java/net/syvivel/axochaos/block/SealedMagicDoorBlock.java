package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SealedMagicDoorBlock extends Block {
  public SealedMagicDoorBlock() {
    // Hardness -1 makes it unbreakable: it is opened through its use logic, not mined.
    super(
      BlockBehaviour.Properties.of()
        .strength(-1F, 3600000F)
        .noOcclusion()
    );
  }
}

package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MediumTuffaceousFumaroleBlock extends AbstractTuffaceousFumaroleBlock {
  public MediumTuffaceousFumaroleBlock() {
    // randomTicks also runs fumaroles that never got onPlace, such as world-generated ones.
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.TUFF)
        .strength(1,10)
        .requiresCorrectToolForDrops()
        .noOcclusion()
        .randomTicks()
    );
  }
}

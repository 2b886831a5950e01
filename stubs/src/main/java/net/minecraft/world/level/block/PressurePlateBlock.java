// Stand-in for Minecraft's PressurePlateBlock: a plain block of that kind; opening, pressing and redstone are not rebuilt.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PressurePlateBlock extends Block {
    public PressurePlateBlock(BlockSetType type, Properties properties) {
        super(properties);
    }
}

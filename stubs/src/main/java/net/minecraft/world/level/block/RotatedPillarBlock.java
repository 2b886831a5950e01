// Stand-in for Minecraft's RotatedPillarBlock: a plain block of that kind; its shapes and connections are not rebuilt.
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends Block {
    public RotatedPillarBlock(Properties properties) {
        super(properties);
    }
}

// Stand-in for Minecraft's FenceBlock: a plain block of that kind; its shapes and connections are not rebuilt.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    public FenceBlock(Properties properties) {
        super(properties);
    }
}

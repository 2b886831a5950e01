// Stand-in for Minecraft's LeavesBlock: a plain block of that kind; its shapes and connections are not rebuilt.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) {
        super(properties);
    }
}

// Stand-in for Minecraft's SlabBlock: a plain block of that kind; its shapes and connections are not rebuilt.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        super(properties);
    }
}

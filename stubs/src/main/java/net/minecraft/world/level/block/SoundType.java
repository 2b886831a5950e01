// Stand-in for Minecraft's SoundType: the sounds of a block, only named here.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType WOOD = new SoundType(), GRASS = new SoundType(),
            METAL = new SoundType(), GLASS = new SoundType(), WOOL = new SoundType(), TUFF = new SoundType(),
            TUFF_BRICKS = new SoundType(), POLISHED_TUFF = new SoundType(), DRIPSTONE_BLOCK = new SoundType(),
            AMETHYST = new SoundType(), BONE_BLOCK = new SoundType(), SCULK = new SoundType(), DECORATED_POT = new SoundType();
}

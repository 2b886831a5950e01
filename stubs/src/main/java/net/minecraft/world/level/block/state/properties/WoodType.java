// Stand-in for Minecraft's WoodType: only named here.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name) {
    public static final WoodType OAK = new WoodType("oak");
}

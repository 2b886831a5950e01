// Stand-in for Minecraft's GrassColor: there is no colour map, so grass has one fixed green.
package net.minecraft.world.level;

public class GrassColor {
    public static int getDefaultColor() {
        return 0x6A9E3B;
    }
}

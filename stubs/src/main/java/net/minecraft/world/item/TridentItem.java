// Stand-in for Minecraft's TridentItem: only its type is named here.
package net.minecraft.world.item;

public class TridentItem extends Item {
    public TridentItem(Properties properties) {
        super(properties);
    }
}

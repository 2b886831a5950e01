// Stand-in for Minecraft's EntityAnchorArgument: only its Anchor, the point of an entity to look from.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
    public enum Anchor {
        FEET, EYES
    }
}

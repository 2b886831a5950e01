// Stand-in for Minecraft's StructurePlaceSettings.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructurePlaceSettings {
    /**
     * Both setters ignore their argument here.
     */
    public StructurePlaceSettings setIgnoreEntities(boolean ignoreEntities) { return this; }
    public StructurePlaceSettings addProcessor(BlockIgnoreProcessor processor) { return this; }
}

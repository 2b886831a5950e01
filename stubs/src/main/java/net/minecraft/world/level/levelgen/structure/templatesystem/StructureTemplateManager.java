// Stand-in for Minecraft's StructureTemplateManager: structure templates are engine scenes and none
// ship here, so every lookup finds nothing; it remembers what was asked for.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    public final List<ResourceLocation> requested = new ArrayList<>();

    public Optional<StructureTemplate> get(ResourceLocation id) {
        requested.add(id);
        return Optional.empty();
    }
}

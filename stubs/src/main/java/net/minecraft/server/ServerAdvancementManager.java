// Stand-in for Minecraft's ServerAdvancementManager: the advancements of the data files, with the
// names of their criteria.
package net.minecraft.server;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

    public ServerAdvancementManager(Map<ResourceLocation, JsonObject> files) {
        files.forEach((id, json) -> advancements.put(id, new AdvancementHolder(id, json.getAsJsonObject("criteria").keySet())));
    }

    @Nullable
    public AdvancementHolder get(ResourceLocation id) {
        return advancements.get(id);
    }
}

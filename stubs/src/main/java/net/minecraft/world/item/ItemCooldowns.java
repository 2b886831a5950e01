// Stand-in for Minecraft's ItemCooldowns: items that can't be used again until some ticks pass.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int tickCount;

    public void addCooldown(Item item, int ticks) { ends.put(item, tickCount + ticks); }
    public boolean isOnCooldown(Item item) { return ends.getOrDefault(item, 0) > tickCount; }
    public void tick() { tickCount++; }
}

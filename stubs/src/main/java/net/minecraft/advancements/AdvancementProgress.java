// Stand-in for Minecraft's AdvancementProgress: done once every criterion is met.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> criteria;
    final Set<String> met = new HashSet<>();

    AdvancementProgress(Set<String> criteria) {
        this.criteria = criteria;
    }

    public boolean isDone() {
        return !criteria.isEmpty() && met.containsAll(criteria);
    }
}

// Stand-in for Minecraft's GoalSelector: each tick stops goals that can't go on or lose their
// flags to a more urgent goal, starts the goals that can run, and ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    private void stop(WrappedGoal w) {
        w.running = false;
        w.getGoal().stop();
        locks.values().removeIf(holder -> holder == w);
    }

    /**
     * No flag can be disabled here, unlike Minecraft's selector, where a disabled flag keeps goals
     * that need it from running.
     */
    private boolean canTakeFlags(WrappedGoal w) {
        for (Goal.Flag flag : w.getGoal().getFlags()) {
            WrappedGoal holder = locks.get(flag);
            if (holder != null && holder != w && holder.getPriority() <= w.getPriority()) {
                return false;
            }
        }
        return true;
    }

    public void tick() {
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (w.running && !w.getGoal().canContinueToUse()) {
                stop(w);
            }
        }
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (!w.running && canTakeFlags(w) && w.getGoal().canUse()) {
                for (Goal.Flag flag : w.getGoal().getFlags()) {
                    WrappedGoal holder = locks.get(flag);
                    if (holder != null && holder.running) {
                        stop(holder);
                    }
                    locks.put(flag, w);
                }
                w.running = true;
                w.getGoal().start();
            }
        }
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (w.running) {
                w.getGoal().tick();
            }
        }
    }
}

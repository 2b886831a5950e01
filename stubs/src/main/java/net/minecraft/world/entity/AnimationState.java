// Stand-in for Minecraft's AnimationState: whether an animation runs and since which tick.
package net.minecraft.world.entity;

public class AnimationState {
    private long startTick = Long.MAX_VALUE;

    public void start(int tick) { startTick = tick; }
    public void startIfStopped(int tick) { if (!isStarted()) start(tick); }
    public void stop() { startTick = Long.MAX_VALUE; }
    public boolean isStarted() { return startTick != Long.MAX_VALUE; }

    public void animateWhen(boolean condition, int tick) {
        if (condition) startIfStopped(tick); else stop();
    }
}

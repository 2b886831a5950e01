// Stand-in for Minecraft's BossEvent: a boss bar's id, name and progress.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private final UUID id = UUID.randomUUID();
    protected Component name;
    protected float progress = 1.0F;

    /**
     * Name only; the game also passes id, color and overlay.
     */
    public BossEvent(Component name) {
        this.name = name;
    }

    public UUID getId() { return id; }
    public Component getName() { return name; }
    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; }

    public enum BossBarColor {
        GREEN, PURPLE
    }

    public enum BossBarOverlay {
        PROGRESS
    }
}

// Stand-in for Minecraft's LerpingBossEvent: a boss bar as the client shows it, its name and progress.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class LerpingBossEvent extends BossEvent {
    public LerpingBossEvent(Component name, float progress) {
        super(name);
        this.progress = progress;
    }
}

// Stand-in for NeoForge's CustomizeGuiOverlayEvent: game-bus event before a boss bar is drawn; cancellable.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class CustomizeGuiOverlayEvent extends Event {
    private final Window window;
    private final GuiGraphics guiGraphics;

    protected CustomizeGuiOverlayEvent(Window window, GuiGraphics guiGraphics) {
        this.window = window;
        this.guiGraphics = guiGraphics;
    }

    public Window getWindow() {
        return window;
    }

    public GuiGraphics getGuiGraphics() {
        return guiGraphics;
    }

    public static class BossEventProgress extends CustomizeGuiOverlayEvent implements ICancellableEvent {
        private final LerpingBossEvent bossEvent;
        private final int y;

        public BossEventProgress(Window window, GuiGraphics guiGraphics, LerpingBossEvent bossEvent, int y) {
            super(window, guiGraphics);
            this.bossEvent = bossEvent;
            this.y = y;
        }

        public LerpingBossEvent getBossEvent() {
            return bossEvent;
        }

        public int getY() {
            return y;
        }

        /**
         * The increment is ignored in this stub, unlike NeoForge, where it sets how far down the
         * next boss bar is drawn.
         */
        public void setIncrement(int increment) {
        }
    }
}

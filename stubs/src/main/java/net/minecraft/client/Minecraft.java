// Stand-in for Minecraft's client: a client level and local player, window, font, screen, block colours and
// the boss bars shown; posts client events.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.CustomizeGuiOverlayEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    /**
     * Always present here; in Minecraft, level and player are null while no world is loaded.
     */
    public final ClientLevel level = new ClientLevel(Level.OVERWORLD);
    public final LocalPlayer player = new LocalPlayer(level, "Player");
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer();
    private final Window window = new Window(427, 240);
    private final SoundManager soundManager = new SoundManager();
    private final BlockColors blockColors = new BlockColors();
    /** The boss bars shown, by the id of the server's boss event. */
    public final Map<UUID, LerpingBossEvent> bossEvents = new LinkedHashMap<>();
    public Screen screen;
    private final java.util.Queue<Runnable> tasks = new java.util.ArrayDeque<>();

    private Minecraft() {
        level.addFreshEntity(player);
    }

    public static synchronized Minecraft getInstance() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public BlockColors getBlockColors() {
        return blockColors;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public boolean isPaused() {
        return screen != null && screen.isPauseScreen();
    }

    public void setScreen(Screen screen) {
        // The old screen is simply dropped; Minecraft calls removed() on it first.
        this.screen = screen;
        if (screen != null) {
            screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        }
    }

    /** Work handed over from the server, such as opening a menu's screen; run at the next client tick. */
    public void execute(Runnable task) {
        // Always queued for the next tick; Minecraft runs a task at once when it is called on its
        // own thread outside another task.
        tasks.add(task);
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (screen != null) {
            screen.tick();
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public void render(int mouseX, int mouseY, float partialTick) {
        Camera camera = new Camera();
        NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(camera.getYRot(), camera.getXRot(), 0.0F));
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack(), camera));
        GuiGraphics graphics = new GuiGraphics();
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
        int y = 12;
        for (LerpingBossEvent bossEvent : bossEvents.values()) {
            NeoForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.BossEventProgress(window, graphics, bossEvent, y));
            y += 19;
        }
        if (screen != null) {
            screen.render(graphics, mouseX, mouseY, partialTick);
        }
    }
}

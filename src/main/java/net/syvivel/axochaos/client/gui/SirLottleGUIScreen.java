/*
 * Shows the client-side trade screen for a container menu. It has a scrollable column of base
 * trades, plus up to four pocket panels whose trades appear once the matching player flags are
 * set. Pressing a trade button only sends the trade id and the menu's block position to the
 * server. init stamps the open time and builds the buttons. Each render compares the four unlock
 * flags with the copies taken at the last build and rebuilds on any change. It then moves the
 * panel and the pocket buttons along the opening animation from SirLottlePocketHelper.
 */
package net.syvivel.axochaos.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.syvivel.axochaos.entity.LottleTradeManager;
import net.syvivel.axochaos.init.AxochaosModScreens;
import net.syvivel.axochaos.network.AxochaosModVariables;
import net.syvivel.axochaos.network.SirLottleGUIButtonMessage;
import net.syvivel.axochaos.world.inventory.SirLottleGUIMenu;
import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class SirLottleGUIScreen extends AbstractContainerScreen<SirLottleGUIMenu> implements AxochaosModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    /**
     * Base buttons are never registered as widgets, so this screen alone positions, clips, clicks
     * and draws them. Pocket buttons are also registered with addWidget so they receive input.
     */
    private final List<TradeButtonWidget> baseTradeButtons = new ArrayList<>();
    private final List<TradeButtonWidget> pocketTradeButtons = new ArrayList<>();

    /**
     * Unlock flags as read at the last rebuild; render compares them with the live player data to
     * know when the buttons must be rebuilt.
     */
    private boolean lastU1, lastU2, lastU3, lastU4;
    /**
     * Pixels the base column is scrolled up, kept between 0 and 58 by mouseScrolled.
     */
    private float scrollOffset = 0;
    /**
     * Resting top edge of the panel; topPos itself is recomputed each frame as this value plus the
     * slide-in offset.
     */
    private int targetTopPos;
    private long openTimeMs = 0;

    public SirLottleGUIScreen(SirLottleGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x; this.y = container.y; this.z = container.z;
        this.entity = container.entity;
        // A width of 276 makes the right-hand pockets, at x 151 with a width of 125, end flush
        // with the panel's right edge.
        this.imageWidth = 276;
        this.imageHeight = 166;
    }

    private TradeButtonWidget createTradeWidget(int tradeId, int xPos, int yPos) {
        LottleTradeManager.LottleTrade trade = LottleTradeManager.getTradeById(tradeId);
        // Unknown ids give null and callers skip the button, so later base buttons move up one row
        // because render places them by list index.
        if (trade == null) return null;

        // Only the first two inputs are shown; a missing input becomes ItemStack.EMPTY, which the
        // widget leaves undrawn.
        ItemStack p1 = !trade.inputs().isEmpty() ? new ItemStack(trade.inputs().get(0).item(), trade.inputs().get(0).count()) : ItemStack.EMPTY;
        ItemStack p2 = trade.inputs().size() > 1 ? new ItemStack(trade.inputs().get(1).item(), trade.inputs().get(1).count()) : ItemStack.EMPTY;

        return new TradeButtonWidget(xPos, yPos, p1, p2, trade.output(), button -> {
            // Pressing only sends the trade id and menu position to the server; nothing else
            // happens on the client.
            PacketDistributor.sendToServer(new SirLottleGUIButtonMessage(tradeId, x, y, z));
        });
    }

    @Override
    protected void init() {
        super.init();
        // Vertical centre at rest; the animation offset is added on top of it every frame.
        this.targetTopPos = (this.height - this.imageHeight) / 2;
        // Restarting the clock here replays the slide and fade whenever init runs again, such as
        // after a window resize.
        this.openTimeMs = Util.getMillis();
        rebuildTradeButtons();
    }

    private void rebuildTradeButtons() {
        baseTradeButtons.clear();
        pocketTradeButtons.clear();
        // Drops every registered widget, including the old pocket buttons, before the new ones are
        // added.
        this.clearWidgets();

        var pVars = entity.getData(AxochaosModVariables.PLAYER_VARIABLES);
        this.lastU1 = pVars.lottle_trades_unlocked;
        this.lastU2 = pVars.lottle_trades_unlocked_two;
        this.lastU3 = pVars.lottle_trades_unlocked_three;
        this.lastU4 = pVars.lottle_trades_unlocked_four;

        // Trade ids 0 to 8 form the base column: 20 px tall buttons placed 22 px apart. render
        // overwrites these positions once scrolling is applied.
        for (int i = 0; i < 9; i++) {
            TradeButtonWidget btn = createTradeWidget(i, this.leftPos + 5, this.topPos + 18 + (i * 22));
            if (btn != null) baseTradeButtons.add(btn);
        }

        for (SirLottlePocketHelper.PocketDefinition pocket : SirLottlePocketHelper.POCKETS) {
            // Locked pockets get no buttons at all, so their trades can be neither clicked nor
            // shown.
            if (pocket.isUnlocked().test(pVars)) {
                for (int i = 0; i < pocket.tradeIds().length; i++) {
                    TradeButtonWidget btn = createTradeWidget(pocket.tradeIds()[i],
                            this.leftPos + pocket.xOffset() + 5,
                            this.topPos + pocket.yOffset() + 5 + (i * 22));
                    if (btn != null) {
                        pocketTradeButtons.add(btn);
                        // addWidget lets super.mouseClicked reach the button but does not make
                        // super.render draw it, so render draws it with the pocket fade.
                        this.addWidget(btn);
                    }
                }
            }
        }
    }

    private void updateDynamicPositions() {
        // Recomputed every frame from the open time, so the panel follows the slide-in curve and
        // rests at targetTopPos after 260 ms.
        this.topPos = (int) (this.targetTopPos + SirLottlePocketHelper.calculateYOffset(openTimeMs));
        var pVars = entity.getData(AxochaosModVariables.PLAYER_VARIABLES);

        // Walks the pockets in the same order as rebuildTradeButtons, so btnIdx lines up with the
        // list that method built. The bounds check stops it from reading past that list.
        int btnIdx = 0;
        for (SirLottlePocketHelper.PocketDefinition pocket : SirLottlePocketHelper.POCKETS) {
            if (pocket.isUnlocked().test(pVars)) {
                for (int i = 0; i < pocket.tradeIds().length; i++) {
                    if (btnIdx < pocketTradeButtons.size()) {
                        TradeButtonWidget btn = pocketTradeButtons.get(btnIdx++);
                        btn.setX(this.leftPos + pocket.xOffset() + 5);
                        btn.setY(this.topPos + pocket.yOffset() + 5 + (i * 22));
                    }
                }
            }
        }
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        int areaX1 = this.leftPos + 5, areaX2 = this.leftPos + 105;
        int areaY1 = this.topPos + 18, areaY2 = this.topPos + 158;
        if (mouseX >= areaX1 && mouseX <= areaX2 && mouseY >= areaY1 && mouseY <= areaY2) {
            // Nine rows at 22 px span 198 px against the 140 px viewport from y 18 to 158, leaving
            // 58 px of scroll. Each wheel notch moves 12 px.
            int maxScroll = 58;
            this.scrollOffset = Mth.clamp(this.scrollOffset - (float)(scrollY * 12), 0, maxScroll);
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Base buttons are hit-tested only inside the visible viewport, so rows scrolled out of
        // sight cannot be clicked.
        if (mouseX >= this.leftPos + 5 && mouseX <= this.leftPos + 100 && mouseY >= this.topPos + 18 && mouseY <= this.topPos + 158) {
            for (TradeButtonWidget btn : baseTradeButtons) {
                if (btn.mouseClicked(mouseX, mouseY, button)) return true;
            }
        }

        // Prevent clicks in pockets while they are animating in
        if (SirLottlePocketHelper.calculatePocketsAlpha(openTimeMs) < 0.9f) return false;

        // Reached only once alpha is at least 0.9, about 306 ms after opening (180 + 0.9 × 140).
        // Until then, slot clicks and every other click the superclass would handle are dropped
        // too.
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        var pVars = entity.getData(AxochaosModVariables.PLAYER_VARIABLES);
        // A flag change, such as a trade unlocking while the screen is open, rebuilds the buttons
        // so the new pocket's trades appear without reopening.
        if (pVars.lottle_trades_unlocked != lastU1 || pVars.lottle_trades_unlocked_two != lastU2 ||
            pVars.lottle_trades_unlocked_three != lastU3 || pVars.lottle_trades_unlocked_four != lastU4) {
            rebuildTradeButtons();
        }

        // Runs before super.render so the background, slots and labels use this frame's animated
        // topPos.
        updateDynamicPositions();

        super.render(guiGraphics, mouseX, mouseY, partialTicks);

        // 1. Render Base Trade Buttons (Inside Scissor)
        guiGraphics.enableScissor(this.leftPos + 4, this.topPos + 17, this.leftPos + 102, this.topPos + 159);
        // Positions follow scrollOffset. With scrollOffset 58, row 0 sits at topPos - 40 and is
        // fully clipped by the scissor, while row 8 ends at topPos + 156, inside the viewport.
        for (int i = 0; i < baseTradeButtons.size(); i++) {
            TradeButtonWidget btn = baseTradeButtons.get(i);
            btn.setX(this.leftPos + 5);
            btn.setY((int)(this.topPos + 18 + (i * 22) - scrollOffset));
            btn.render(guiGraphics, mouseX, mouseY, partialTicks);
        }
        guiGraphics.disableScissor();

        // 2. Render Pocket Trade Buttons (faded in with the pockets)
        float alpha = SirLottlePocketHelper.calculatePocketsAlpha(openTimeMs);
        if (alpha > 0.01f) {
            RenderSystem.enableBlend();
            // The shader colour multiplies all later drawing, so it is reset to opaque right after
            // the pocket buttons are drawn.
            RenderSystem.setShaderColor(1, 1, 1, alpha);
            for (TradeButtonWidget btn : pocketTradeButtons) {
                btn.render(guiGraphics, mouseX, mouseY, partialTicks);
            }
            RenderSystem.setShaderColor(1, 1, 1, 1);
            RenderSystem.disableBlend();
        }

        // 3. Render Tooltips (Must be done after all other widgets)
        if (mouseX >= this.leftPos + 5 && mouseX <= this.leftPos + 100 && mouseY >= this.topPos + 18 && mouseY <= this.topPos + 158) {
            // Tooltips read each button's hover flag, which its render above just set, so they
            // must come after. The viewport check keeps clipped rows, which still count as hovered
            // by their bounds, from showing tooltips.
            for (TradeButtonWidget btn : baseTradeButtons) {
                if (btn.renderItemTooltip(guiGraphics, mouseX, mouseY, this.minecraft)) break;
            }
        }
        // Pocket tooltips appear from alpha 0.8, about 292 ms after opening.
        if (alpha > 0.8f) {
            for (TradeButtonWidget btn : pocketTradeButtons) {
                if (btn.renderItemTooltip(guiGraphics, mouseX, mouseY, this.minecraft)) break;
            }
        }

        // Draws the standard tooltip for a hovered inventory slot.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1, 1, 1, 1);
        // The background texture is 512 by 256; only its top-left 276 by 166 region is drawn.
        guiGraphics.blit(SirLottlePocketHelper.BACKGROUND, this.leftPos, this.topPos, 0, 0, imageWidth, imageHeight, 512, 256);

        float alpha = SirLottlePocketHelper.calculatePocketsAlpha(openTimeMs);
        if (alpha > 0.01f) {
            RenderSystem.setShaderColor(1, 1, 1, alpha);
            var pVars = entity.getData(AxochaosModVariables.PLAYER_VARIABLES);
            for (SirLottlePocketHelper.PocketDefinition pocket : SirLottlePocketHelper.POCKETS) {
                if (pocket.isUnlocked().test(pVars)) {
                    // An unlocked pocket draws its 125 by 52 panel at its offset, above or below
                    // the main panel. A locked one draws a 50 by 20 clue image instead, and both
                    // fade with the same alpha as the pocket buttons.
                    guiGraphics.blit(pocket.pocketTex(), this.leftPos + pocket.xOffset(), this.topPos + pocket.yOffset(), 0, 0, 125, 52, 125, 52);
                } else {
                    guiGraphics.blit(pocket.clueTex(), this.leftPos + pocket.clueX(), this.topPos + pocket.clueY(), 0, 0, 50, 20, 50, 20);
                }
            }
        }
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // 256 is the GLFW code for Escape, which closes the container through the player.
        if (keyCode == 256) { this.minecraft.player.closeContainer(); return true; }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.drawString(this.font, Component.translatable("gui.axochaos.sir_lottle_gui.label_backpack_sir_lottle"), 6, 6, 0, false);
    }

    /**
     * Required by ScreenAccessor; this screen keeps no menu element state.
     */
    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {}
}

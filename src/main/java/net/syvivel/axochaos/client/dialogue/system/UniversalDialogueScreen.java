/*
 * Shows a branching conversation at the bottom of the screen: each node's translated text types
 * out two characters per tick, then its option buttons fade and slide in, and clicking an option
 * moves to another node, sends an action to the server, or closes. setNode is the one place that
 * swaps nodes; it resets the typing and animation state and rebuilds the buttons, tick advances
 * that state, and render draws from it. A non-zero entity id ties the screen to a server-side
 * entity: option actions and closing are sent with that id, and with id 0 nothing is sent.
 */
package net.syvivel.axochaos.client.dialogue.system;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.syvivel.axochaos.network.ServerboundDialogueActionPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.neoforged.neoforge.network.PacketDistributor;

public class UniversalDialogueScreen extends Screen {

    private static final ResourceLocation DIALOGUE_BG =
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/dialogue/universal_dialogue.png");

    /**
     * Panel size in GUI pixels; the button grid, the Skip label and the text wrap width are all
     * measured from these.
     */
    private static final int BOX_W = 256;
    private static final int BOX_H = 60;

    private final DialogueTree dialogueTree;
    private final List<DialogueButtonWidget> dialogueButtons = new ArrayList<>();
    /**
     * Sent with every server packet; 0 means no entity and suppresses all packets.
     */
    private final int entityId;

    private DialogueNode currentNode;
    private String cachedFullText = "";
    /**
     * Number of characters of cachedFullText shown; grows by 2 per tick up to its length.
     */
    private int visibleChars = 0;
    private boolean textFinished = false;
    /**
     * Box fade-in, 0 to 1, also used to slide it up from 8 pixels lower; at +0.15 per tick it is
     * full after seven ticks (0.15 × 7 = 1.05, clamped).
     */
    private float boxAnim = 0.0f;
    /**
     * Button fade-in, 0 to 1; it starts rising only once the text is finished.
     */
    private float btnAnim = 0.0f;
    /** The visible count the last click sound played at, so it plays once per count, not per frame. */
    private int lastClickChars = 0;

    public UniversalDialogueScreen(DialogueTree tree, String startNodeId, int entityId) {
        super(Component.literal("Dialogue Screen"));
        this.dialogueTree = tree;
        this.entityId = entityId;
        setNode(startNodeId);
    }

    /**
     * Entity id 0, so no action or close packet is ever sent from this screen.
     */
    public UniversalDialogueScreen(DialogueTree tree, String startNodeId) {
        this(tree, startNodeId, 0);
    }

    /**
     * An id not in the tree changes nothing, so the current node and its buttons stay. On success
     * all typing and animation state restarts from zero, so each node types out and fades in
     * afresh.
     */
    public void setNode(String nodeId) {
        DialogueNode nextNode = dialogueTree.getNode(nodeId);
        if (nextNode != null) {
            this.currentNode = nextNode;

            this.cachedFullText = Component.translatable(nextNode.getTextKey()).getString();
            this.visibleChars = 0;
            this.lastClickChars = 0;
            this.textFinished = false;
            this.boxAnim = 0.0f;
            this.btnAnim = 0.0f;

            // Rebuilt with btnAnim already at 0, so the new options start invisible.
            rebuildButtons();
        }
    }

    private void skipTyping() {
        if (!textFinished) {
            this.visibleChars = cachedFullText.length();
            this.textFinished = true;
        }
    }

    @Override
    protected void init() {
        rebuildButtons();
    }

    private int getBoxX() {
        return (width - BOX_W) / 2;
    }

    private int getBoxY() {
        // Leaves room below the box for two button rows starting 63 pixels under its top: the
        // second row ends 125 pixels down.
        return height - 131;
    }

    private void rebuildButtons() {
        clearWidgets();
        dialogueButtons.clear();

        if (currentNode == null) return;

        List<DialogueNode.Option> options = currentNode.getOptions();
        int bx = getBoxX();
        int by = getBoxY() + 63;

        // Options are laid out in a two-column grid below the text box
        for (int i = 0; i < options.size(); i++) {
            DialogueNode.Option opt = options.get(i);
            // Index to cell: 0 → (bx, by), 1 → (bx+130, by), 2 → (bx, by+32), 3 → (bx+130, by+32);
            // cells are 126×30, leaving 4 and 2 pixel gaps.
            int x = bx + (i % 2) * 130;
            int y = by + (i / 2) * 32;

            DialogueButtonWidget btn = new DialogueButtonWidget(
                    x, y, 126, 30,
                    Component.translatable(opt.textKey()),
                    opt.buttonType(),
                    b -> handleOptionClick(opt)
            );

            // Buttons rebuilt mid-fade keep the current alpha instead of popping in at full.
            btn.setAlpha(this.btnAnim);
            dialogueButtons.add(btn);
            addRenderableWidget(btn);
        }
    }

    private void handleOptionClick(DialogueNode.Option option) {
        DialogueAction action = option.action();

        switch (action.getType()) {
            case GO_TO_NODE:
                setNode(action.getTargetNodeId());
                break;
            // The key is sent first, then the screen moves on without waiting for a reply; with no
            // target node it closes, and onClose then sends a second "close" packet.
            case SERVER_ACTION:
                if (action.getServerActionKey() != null && this.entityId != 0) {
                    PacketDistributor.sendToServer(new ServerboundDialogueActionPayload(
                            this.entityId,
                            action.getServerActionKey()
                    ));
                }

                if (action.getTargetNodeId() != null) {
                    setNode(action.getTargetNodeId());
                } else {
                    onClose();
                }
                break;
            case CLOSE:
                onClose();
                break;
        }
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // 32 is GLFW's space key; once the text is finished, space goes to the normal screen
        // handling.
        if (keyCode == 32 && !textFinished) {
            skipTyping();
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean mouseClicked(double mx, double my, int button) {
        if (button == 0 && !textFinished) {
            int bx = getBoxX(), by = getBoxY();
            // A left click on the box, or on the 48×14 strip above its right end where the Skip
            // label sits, finishes the text; these bounds must match the hover test in
            // renderDialogueBox.
            if ((mx >= bx && mx <= bx + BOX_W && my >= by && my <= by + BOX_H) ||
                    (mx >= bx + BOX_W - 48 && mx <= bx + BOX_W && my >= by - 14 && my <= by)) {
                skipTyping();
                return true;
            }
        }
        return super.mouseClicked(mx, my, button);
    }

    @Override
    public void tick() {
        super.tick();
        if (this.boxAnim < 1.0f) this.boxAnim = Math.min(1.0f, this.boxAnim + 0.15f);
        if (!this.textFinished) {
            // Example: a 41-character text shows 40 after 20 ticks and 41 on tick 21, where min
            // clamps the +2 and textFinished turns true.
            this.visibleChars = Math.min(this.cachedFullText.length(), this.visibleChars + 2);
            if (this.visibleChars >= this.cachedFullText.length()) this.textFinished = true;
        }
        // Alpha is pushed to every button each tick until it reaches 1.
        if (this.textFinished && this.btnAnim < 1.0f) {
            this.btnAnim = Math.min(1.0f, this.btnAnim + 0.10f);
            for (DialogueButtonWidget btn : dialogueButtons) {
                btn.setAlpha(this.btnAnim);
            }
        }
    }

    @Override
    public void onClose() {
        super.onClose();

        // Reached from the CLOSE option and from a SERVER_ACTION without a target node, so both
        // notify the server.
        if (this.entityId != 0) {
            PacketDistributor.sendToServer(new ServerboundDialogueActionPayload(this.entityId, "close"));
        }
    }

    @Override
    public void renderBackground(GuiGraphics g, int mx, int my, float pt) {}

    @Override
    public void render(GuiGraphics g, int mx, int my, float partialTick) {
        renderDialogueBox(g, mx, my);

        // Widgets drawn by super.render sit up to 8 pixels lower while fading in: 8 at btnAnim 0,
        // 4 at 0.5, 0 at 1.
        float yOffset = (1.0f - this.btnAnim) * 8.0f;
        g.pose().pushPose();
        g.pose().translate(0, yOffset, 0);
        super.render(g, mx, my, partialTick);
        g.pose().popPose();
    }

    private void renderDialogueBox(GuiGraphics g, int mx, int my) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || currentNode == null) return;

        int bx = getBoxX();
        int by = getBoxY();

        // The Skip label is drawn before the fade and translation, so it shows at full alpha and
        // does not slide.
        if (!this.textFinished) {
            boolean hovered = mx >= bx + BOX_W - 48 && mx <= bx + BOX_W && my >= by - 14 && my <= by;
            g.drawString(mc.font, "Skip »", bx + BOX_W - 42, by - 12, hovered ? 0xFFFFAA : 0xAAAAAA, true);
        }

        RenderSystem.enableBlend();
        // The alpha fades the background and icon; it is reset to opaque below so later drawing is
        // not faded.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, boxAnim);

        g.pose().pushPose();
        g.pose().translate(bx, by + (1.0f - boxAnim) * 8.0f, 0.0f);

        g.blit(DIALOGUE_BG, 0, 0, 0, 0, BOX_W, BOX_H, BOX_W, BOX_H);

        if (currentNode.getIcon() != null) {
            g.blit(currentNode.getIcon(), 8, 6, 0, 0, 48, 48, 48, 48);
        }

        // render runs every frame but visibleChars changes only per tick; with the +2 step,
        // multiples of 4 come every other tick, giving one click each.
        if (!textFinished && visibleChars > 0 && visibleChars % 4 == 0 && visibleChars != lastClickChars) {
            lastClickChars = visibleChars;
            mc.level.playSound(mc.player, mc.player.blockPosition(), SoundEvents.UI_BUTTON_CLICK.value(), SoundSource.PLAYERS, 0.2f, 1.4f + mc.level.random.nextFloat() * 0.2f);
        }

        // Text starts right of the 48-pixel icon and wraps at 178 pixels, ending at x 247 inside
        // the 256-wide box.
        g.drawWordWrap(mc.font, Component.literal(cachedFullText.substring(0, visibleChars)), 69, 7, 178, 0xFFFFFF);

        g.pose().popPose();

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}

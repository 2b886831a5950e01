/*
 * Draws the active timed dialogue on the HUD every frame, before the GUI event's Pre phase
 * finishes. It reads the context and timer from DialogueManager and adds a fade-out and a slide
 * down during the final 40 ticks.
 */
package net.syvivel.axochaos.client.dialogue;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "axochaos")
public class TimedDialogueOverlay extends BaseDialogueRenderer {

    /**
     * One shared instance draws the box, because the event handler is static.
     */
    private static final BaseDialogueRenderer RENDERER = new TimedDialogueOverlay();


    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onRenderGui(RenderGuiEvent.Pre event) {
        if (!DialogueManager.hasActiveDialogue()) return;

        DialogueContext context = DialogueManager.getCurrentContext();
        int timer = DialogueManager.getCurrentTimer();
        int maxTime = context.getMaxTicks();

        int startFade = maxTime - 40;
        float alpha = 1.0f;
        float yOffset = 0.0f;

        if (timer > startFade) {
            // The divisor is always 40. With maxTime 100, the fade starts at 60, so timer 80 gives
            // progress 0.5, alpha 0.75 and a shift of 15 pixels down.
            float fadeProgress = (float)(timer - startFade) / (maxTime - startFade);
            alpha = Math.max(0.0f, 1.0f - (fadeProgress * fadeProgress));
            yOffset = fadeProgress * 30.0f; // Вниз на 30 пикселей
        }

        if (alpha <= 0.0f) return;

        RENDERER.renderDialogueBox(event.getGuiGraphics(), context, timer, alpha, yOffset);
    }
}

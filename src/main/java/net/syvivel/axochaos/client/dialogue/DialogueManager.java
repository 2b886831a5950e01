/*
 * Holds the single active timed dialogue as static state shared by every reader. startDialogue
 * replaces any current dialogue and restarts the timer at 0. The tick handler advances the timer
 * once after each client tick and clears the dialogue when it reaches maxTicks.
 */
package net.syvivel.axochaos.client.dialogue;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "axochaos")
public class DialogueManager {
    private static DialogueContext currentContext = null;
    private static int currentTimer = 0;

    public static void startDialogue(DialogueContext context) {
        currentContext = context;
        currentTimer = 0;
    }

    public static void clear() {
        currentContext = null;
        currentTimer = 0;
    }

    public static DialogueContext getCurrentContext() { return currentContext; }
    public static int getCurrentTimer() { return currentTimer; }
    public static boolean hasActiveDialogue() { return currentContext != null; }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        if (currentContext != null) {
            currentTimer++;
            // With maxTicks 100, the 100th tick clears the dialogue, so readers see timers 0 to
            // 99. A maxTicks of 1 or less clears it on the first tick.
            if (currentTimer >= currentContext.getMaxTicks()) {
                clear();
            }
        }
    }
}

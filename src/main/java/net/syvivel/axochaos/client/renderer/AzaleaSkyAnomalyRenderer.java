/*
 * Holds client-side state for a sky anomaly. setAnomalyState sets the target and position, and
 * each client tick moves anomalyProgress 0.02 toward 1 or 0, so a full fade takes 50 ticks.
 * isAnomalyActive stays true until a fade-out reaches zero.
 */
package net.syvivel.axochaos.client.renderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "axochaos", value = Dist.CLIENT)
public class AzaleaSkyAnomalyRenderer {

    public static boolean targetActive = false;
    public static boolean isAnomalyActive = false;

    public static float anomalyProgress = 0.0f;
    public static double anomalyX = 0.0;
    public static double anomalyZ = 0.0;

    public static void setAnomalyState(boolean active, double x, double z) {
        targetActive = active;
        // Switching off keeps the last position, so a fading anomaly stays where it was.
        if (active) {
            isAnomalyActive = true;
            anomalyX = x;
            anomalyZ = z;
        }
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        if (targetActive) {
            if (anomalyProgress < 1.0f) {
                // Clamped so the 0.02 steps never push progress past 1.
                anomalyProgress += 0.02f;
                if (anomalyProgress > 1.0f) anomalyProgress = 1.0f;
            }
        } else {
            if (anomalyProgress > 0.0f) {
                anomalyProgress -= 0.02f;
                // Active is cleared only when the fade-out reaches zero; while it fades, the flag
                // stays true.
                if (anomalyProgress <= 0.0f) {
                    anomalyProgress = 0.0f;
                    isAnomalyActive = false;
                }
            } else {
                // Turned off before any fade-in: nothing is left to fade.
                isAnomalyActive = false;
            }
        }
    }
}

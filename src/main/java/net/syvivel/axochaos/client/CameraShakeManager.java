/*
 * Adds a fading wobble to the client camera angles. shake() sets three shared static counters.
 * Each camera-angle event adds pitch, yaw and roll offsets and counts the shake down by one, as
 * long as the game is unpaused and a player exists. A new shake() call replaces any shake in
 * progress instead of stacking with it.
 */
package net.syvivel.axochaos.client;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class CameraShakeManager {

    private static int shakeTicks = 0;
    private static int totalShakeTicks = 0;
    private static float shakeIntensity = 0;

    public static void shake(int ticks, float intensity) {
        shakeTicks = ticks;
        totalShakeTicks = ticks;
        shakeIntensity = intensity;
    }

    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        // Если игра на паузе или игрока нет (меню), не трясем камеру
        if (Minecraft.getInstance().isPaused() || Minecraft.getInstance().player == null) {
            return;
        }

        if (shakeTicks > 0) {
            // Плавно затухает
            float progress = (float) shakeTicks / Math.max(1, totalShakeTicks);
            float smoothFactor = progress * progress;
            float currentIntensity = shakeIntensity * smoothFactor;

            // Две синусоиды с весами 0.7 и 0.3 (в сумме 1.0)
            float time = (totalShakeTicks - shakeTicks) * 0.25f;

            // The weights 0.7 and 0.3 add up to 1, so each offset stays within plus or minus
            // currentIntensity, while roll stays within 0.8 of it.
            float pitchOffset = (Mth.sin(time * 2.1f) * 0.7f + Mth.sin(time * 4.3f) * 0.3f) * currentIntensity;
            float yawOffset = (Mth.cos(time * 1.7f) * 0.7f + Mth.cos(time * 3.7f) * 0.3f) * currentIntensity;

            float rollOffset = Mth.sin(time * 1.3f) * (currentIntensity * 0.8f);

            event.setPitch(event.getPitch() + pitchOffset);
            event.setYaw(event.getYaw() + yawOffset);
            event.setRoll(event.getRoll() + rollOffset);

            // The count drops only on camera setups that pass the pause and player check, so
            // paused frames do not use up the shake.
            shakeTicks--;
        }
    }
}

/*
 * Holds the shared layout data and opening-animation timing for the trade screen: the background
 * texture, the four pocket definitions and two functions of the time since opening. The screen
 * passes its stored open time to calculateYOffset, which slides the panel in, and to
 * calculatePocketsAlpha, which fades the pockets in afterwards. Both read the clock themselves, so
 * calling them every frame produces the animation.
 */
package net.syvivel.axochaos.client.gui;

import java.util.List;
import java.util.function.Predicate;

import net.syvivel.axochaos.network.AxochaosModVariables;
import net.minecraft.Util;
import net.minecraft.resources.ResourceLocation;

public class SirLottlePocketHelper {
    public static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/sir_lottle_backpack.png");

    /**
     * The panel slide lasts 260 ms; the pockets start fading at 180 ms, before the slide ends, and
     * are opaque at 320 ms.
     */
    private static final float BASE_ANIMATION_MS = 260.0f;
    private static final float POCKET_START_MS = 180.0f;
    private static final float POCKET_DURATION_MS = 140.0f;
    private static final float START_Y_OFFSET = 140.0f;

    /**
     * Offsets are relative to the panel's top-left corner; tradeIds lists the trades shown in the
     * pocket, one 22 px row per id.
     */
    public record PocketDefinition(
            Predicate<AxochaosModVariables.PlayerVariables> isUnlocked,
            ResourceLocation pocketTex,
            ResourceLocation clueTex,
            int xOffset, int yOffset,
            int clueX, int clueY,
            int[] tradeIds
    ) {}

    /**
     * Pockets sit at x 0 or 151 and at y -54 (above the 166 px panel) or 168 (below it). Flags one
     * to four map onto trade ids 9 to 16.
     */
    public static final List<PocketDefinition> POCKETS = List.of(
            new PocketDefinition(vars -> vars.lottle_trades_unlocked, ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/sir_lottle_pocket_1.png"), ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/sir_lottle_clue_1.png"), 0, -54, 37, -22, new int[]{9, 10}),
            new PocketDefinition(vars -> vars.lottle_trades_unlocked_two, ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/sir_lottle_pocket_2.png"), ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/sir_lottle_clue_2.png"), 151, -54, 188, -22, new int[]{11, 12}),
            new PocketDefinition(vars -> vars.lottle_trades_unlocked_three, ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/sir_lottle_pocket_3.png"), ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/sir_lottle_clue_3.png"), 0, 168, 37, 168, new int[]{13, 14}),
            new PocketDefinition(vars -> vars.lottle_trades_unlocked_four, ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/sir_lottle_pocket_4.png"), ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/sir_lottle_clue_4.png"), 151, 168, 188, 168, new int[]{15, 16})
    );

    public static float calculateYOffset(long openTimeMs) {
        long elapsed = Util.getMillis() - openTimeMs;
        if (elapsed >= BASE_ANIMATION_MS) return 0f;
        // t runs from 0 to 1. easeOutBack is 0 at t 0, giving a 140 px downward start, and 1 at t
        // 1. At t 0.5 it is 1 - 0.29375 + 0.3375 = 1.04375, so the offset is about -6 px and the
        // panel briefly overshoots above its rest before settling.
        float t = elapsed / BASE_ANIMATION_MS;
        float c1 = 1.35f;
        float c3 = c1 + 1;
        float easeOutBack = 1 + c3 * (float) Math.pow(t - 1, 3) + c1 * (float) Math.pow(t - 1, 2);
        return START_Y_OFFSET * (1.0f - easeOutBack);
    }

    public static float calculatePocketsAlpha(long openTimeMs) {
        long elapsed = Util.getMillis() - openTimeMs;
        if (elapsed < POCKET_START_MS) return 0f;
        if (elapsed >= POCKET_START_MS + POCKET_DURATION_MS) return 1f;
        // Linear fade: 250 ms after opening gives (250 - 180) / 140 = 0.5.
        return (elapsed - POCKET_START_MS) / POCKET_DURATION_MS;
    }
}

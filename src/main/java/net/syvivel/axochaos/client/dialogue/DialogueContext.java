/*
 * Holds one timed dialogue line that cannot be changed: icon, translation key, typing sound and
 * lifetime in client ticks. DialogueManager counts its timer up to maxTicks, and
 * TimedDialogueOverlay fades the box over the last 40 of them.
 */
package net.syvivel.axochaos.client.dialogue;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class DialogueContext {
    private final ResourceLocation iconLocation;
    private final String textTranslationKey;
    private final SoundEvent typeSound;
    /**
     * Lifetime in client ticks. The overlay starts its fade at maxTicks minus 40.
     */
    private final int maxTicks;

    public DialogueContext(ResourceLocation iconLocation, String textTranslationKey, int maxTicks) {
        // Without a sound argument, the UI button click is used as the typing sound.
        this(iconLocation, textTranslationKey, SoundEvents.UI_BUTTON_CLICK.value(), maxTicks);
    }

    public DialogueContext(ResourceLocation iconLocation, String textTranslationKey, SoundEvent typeSound, int maxTicks) {
        this.iconLocation = iconLocation;
        this.textTranslationKey = textTranslationKey;
        this.typeSound = typeSound;
        this.maxTicks = maxTicks;
    }

    public ResourceLocation getIconLocation() {
        return iconLocation;
    }

    public String getTextTranslationKey() {
        return textTranslationKey;
    }

    public SoundEvent getTypeSound() {
        return typeSound;
    }

    public int getMaxTicks() {
        return maxTicks;
    }

}

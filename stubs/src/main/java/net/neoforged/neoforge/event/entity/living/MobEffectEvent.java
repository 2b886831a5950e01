// Stand-in for NeoForge's MobEffectEvent: Remove is posted before an effect is taken off and can
// be canceled to keep it.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class MobEffectEvent extends Event {
    public static class Remove extends MobEffectEvent implements ICancellableEvent {
        private final Holder<MobEffect> effect;

        public Remove(Holder<MobEffect> effect) {
            this.effect = effect;
        }

        public Holder<MobEffect> getEffect() { return effect; }
    }
}

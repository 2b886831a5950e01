// Stand-in for Minecraft's FoodProperties: what the eaten stack leaves and the effects it gives;
// there is no hunger here.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record FoodProperties(@Nullable ItemStack usingConvertsTo, List<PossibleEffect> effects) {
    public record PossibleEffect(Supplier<MobEffectInstance> effectSupplier, float probability) {
        public MobEffectInstance effect() { return effectSupplier.get(); }
    }

    public static class Builder {
        private ItemStack usingConvertsTo;
        private final List<PossibleEffect> effects = new ArrayList<>();

        /**
         * Nutrition and saturation are dropped here, so the built food has neither, unlike
         * Minecraft's.
         */
        public Builder nutrition(int nutrition) { return this; }
        public Builder saturationModifier(float modifier) { return this; }
        public Builder usingConvertsTo(ItemLike item) { usingConvertsTo = new ItemStack(item); return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) { effects.add(new PossibleEffect(effect, probability)); return this; }

        public FoodProperties build() {
            return new FoodProperties(usingConvertsTo, List.copyOf(effects));
        }
    }
}

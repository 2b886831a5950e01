// Stand-in for Minecraft's Animal: food puts an adult in love and helps a baby grow.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public abstract boolean isFood(ItemStack stack);

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (isFood(stack)) {
            if (!level().isClientSide() && getAge() == 0 && inLove <= 0) {
                usePlayerItem(player, hand, stack);
                // Unlike Minecraft's, the feeding player is not recorded as the cause of the love.
                inLove = 600;
                return InteractionResult.SUCCESS;
            }
            if (isBaby()) {
                usePlayerItem(player, hand, stack);
                // Adds a flat 2400 ticks; Minecraft's takes off a tenth of the time the baby has
                // left to grow.
                setAge(Math.min(0, getAge() + 2400));
                return InteractionResult.sidedSuccess(level().isClientSide());
            }
        }
        return super.mobInteract(player, hand);
    }

    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (inLove > 0) {
            inLove--;
        }
    }

    public boolean isInLove() { return inLove > 0; }
    public void resetLove() { inLove = 0; }

    public boolean canMate(Animal other) {
        return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
    }
}

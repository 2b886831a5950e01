/*
 * Base class for tameable pets that never grow up or breed, eat one specific item, and take no
 * fall or drowning damage. An untamed pet is fed the food item to try to tame it. A tamed pet's
 * owner either feeds it to heal it or right-clicks to switch it between sitting and following. The
 * targeting and alliance overrides work together so that a tamed pet treats its owner and the
 * owner's other tamed animals as friends, and never turns on them.
 */
package net.syvivel.axochaos.entity;

import javax.annotation.Nullable;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;

public abstract class AbstractAxoPetEntity extends TamableAnimal {

    protected AbstractAxoPetEntity(EntityType<? extends TamableAnimal> type, Level world) {
        super(type, world);
    }

    /**
     * isBaby is always false and setBaby ignores its argument, so even code that asks for a baby
     * gets an adult. Together with the null offspring below, this means these pets have no growth
     * stage.
     */
    @Override
    public boolean isBaby() {
        return false;
    }

    @Override
    public void setBaby(boolean baby) {
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(AxochaosModItems.RADIANT_BLOOM_TART.get());
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Fall and drowning damage return false without reaching super, so those sources do no
        // harm at all. Every other source is handled as normal.
        if (!source.is(DamageTypes.FALL) && !source.is(DamageTypes.DROWN)) {
            return super.hurt(source, amount);
        }
        return false;
    }

    @Override
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        // The checks run from cheapest to broadest. The owner is refused first, then players the
        // owner's PvP rules protect, then animals tamed by the same owner. Only after all of that
        // does the vanilla rule decide.
        if (target == owner) {
            return false;
        }
        if (target instanceof Player targetPlayer && owner instanceof Player ownerPlayer) {
            if (!ownerPlayer.canHarmPlayer(targetPlayer)) {
                return false;
            }
        }
        // The owner comparison is by reference on the resolved owner entities.
        if (target instanceof TamableAnimal tamable && tamable.isTame() && tamable.getOwner() == owner) {
            return false;
        }
        return super.wantsToAttack(target, owner);
    }

    @Override
    public boolean isAlliedTo(Entity entity) {
        // Alliance widens only for a tamed pet: it counts its owner and any tamed animal with the
        // same resolved owner as allies. An untamed pet uses the inherited rule.
        if (this.isTame()) {
            LivingEntity owner = this.getOwner();
            if (entity == owner) {
                return true;
            }
            if (entity instanceof TamableAnimal tamable && tamable.isTame()) {
                return tamable.getOwner() == owner;
            }
        }
        return super.isAlliedTo(entity);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // Spawn eggs pass so the item's own handling runs instead of taming or toggling.
        if (itemstack.getItem() instanceof SpawnEggItem) {
            return InteractionResult.PASS;
        }
        // The client only predicts the outcome: SUCCESS for the owner, CONSUME otherwise. The real
        // state change happens on the server branch below.
        if (level().isClientSide()) {
            return isTame() && isOwnedBy(player) ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
        }
        if (isTame()) {
            if (isOwnedBy(player)) {
                // Food heals only while the pet is hurt. For example, 10 of 20 health becomes 14.
                // At full health the food falls through to the sit toggle instead.
                if (isFood(itemstack) && getHealth() < getMaxHealth()) {
                    heal(4.0f);
                    if (!player.getAbilities().instabuild) {
                        itemstack.shrink(1);
                    }
                    playSound(SoundEvents.CAT_EAT, 1.0f, 1.0f);
                    return InteractionResult.SUCCESS;
                }
                boolean nextSitState = !isOrderedToSit();
                setOrderedToSit(nextSitState);
                setInSittingPose(nextSitState);
                // Stopping navigation and clearing the target keeps the pet from walking on, or
                // keeping its attack, after the order changes.
                navigation.stop();
                setTarget(null);
                if (nextSitState) {
                    player.displayClientMessage(Component.translatable("entity.axochaos.pet.waiting", this.getDisplayName()),
                                                true);
                } else {
                    player.displayClientMessage(Component.translatable("entity.axochaos.pet.following", this.getDisplayName()),
                                                true);
                }
                return InteractionResult.SUCCESS;
            }
        } else if (isFood(itemstack)) {
            if (!player.getAbilities().instabuild) {
                itemstack.shrink(1);
            }
            if (random.nextInt(3) == 0) {
                tame(player);
                // The sit state is reset so a freshly tamed pet starts out following rather than
                // keeping any earlier sit order.
                setOrderedToSit(false);
                setInSittingPose(false);
                navigation.stop();
                setTarget(null);
                level().broadcastEntityEvent(this, (byte) 7);
            } else {
                level().broadcastEntityEvent(this, (byte) 6);
            }
            return InteractionResult.SUCCESS;
        }
        // This path is reached by non-owners of a tamed pet and by untamed pets offered anything
        // but food.
        return super.mobInteract(player, hand);
    }
    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return null;
    }
}

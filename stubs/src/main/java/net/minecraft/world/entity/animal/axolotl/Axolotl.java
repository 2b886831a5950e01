// Stand-in for Minecraft's Axolotl: a water bucket used on it bottles it into its bucket item.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Axolotl extends Animal {
    private Variant variant = Variant.LUCY;

    public Axolotl(EntityType<? extends Axolotl> type, Level level) {
        super(type, level);
    }

    public Variant getVariant() { return variant; }
    public void setVariant(Variant variant) { this.variant = variant; }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 14).add(Attributes.MOVEMENT_SPEED, 1).add(Attributes.ATTACK_DAMAGE, 2);
    }

    public ItemStack getBucketItemStack() {
        return new ItemStack(Items.AXOLOTL_BUCKET);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(Items.TROPICAL_FISH_BUCKET);
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        if (held.is(Items.WATER_BUCKET) && isAlive()) {
            if (!level().isClientSide()) {
                // Always uses up the water bucket, even in creative mode, where Minecraft keeps it
                // and adds the filled one.
                held.shrink(1);
                // The variant is not saved onto the bucket here, unlike Minecraft's.
                ItemStack bucket = getBucketItemStack();
                if (held.isEmpty()) {
                    player.setItemInHand(hand, bucket);
                } else if (!player.getInventory().add(bucket)) {
                    player.drop(bucket, false);
                }
                discard();
            }
            return InteractionResult.sidedSuccess(level().isClientSide());
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // Gives no baby, unlike Minecraft, where two axolotls breed a new one.
        return null;
    }

    public enum Variant {
        LUCY, WILD, GOLD, CYAN, BLUE;

        public int getId() { return ordinal(); }
    }
}

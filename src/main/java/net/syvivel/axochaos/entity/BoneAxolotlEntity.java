/*
 * Defines a bone-themed axolotl that differs from AbstractModAxolotl only in its bucket item, its
 * feed items and values, its spawn registration and its attribute values.
 */
package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class BoneAxolotlEntity extends AbstractModAxolotl {
    public BoneAxolotlEntity(EntityType<BoneAxolotlEntity> type, Level world) {
        super(type, world);
    }

    @Override
    public ItemStack getBucketItemStack() {
        return new ItemStack(AxochaosModItems.BUCKET_OF_BONE_AXOLOTL.get());
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Passes a bone block, BONE_JELLY, the chiseled heart bone block and the values 0.4f and
        // 0.5f to the shared feeding handler.
        return handleJellyAndBlockFeed(player, hand,
                Items.BONE_BLOCK, AxochaosModItems.BONE_JELLY.get(), 0.4f,
                AxochaosModBlocks.CHISELED_HEART_BONE.get(), 0.5f);
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
        registerWaterSpawn(event, AxochaosModEntities.BONE_AXOLOTL.get());
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the vanilla axolotl attributes, and each add replaces the earlier value, so
        // health becomes 20 and attack damage becomes 4.
        return Axolotl.createAttributes()
                .add(Attributes.MAX_HEALTH, 20)
                .add(Attributes.ATTACK_DAMAGE, 4);
    }
}

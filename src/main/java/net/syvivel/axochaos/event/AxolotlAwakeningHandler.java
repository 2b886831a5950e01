package net.syvivel.axochaos.event;

import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.syvivel.axochaos.init.AxochaosModParticleTypes;
import net.syvivel.axochaos.item.SparkOfAwakeningItem;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;

// Handler để xử lý khi người chơi sử dụng "Tia Sáng Thức Tỉnh" lên axolotl thường để biến nó thành Lushkin, Armorkin hoặc Bloomkin
@EventBusSubscriber
public class AxolotlAwakeningHandler {

    @SubscribeEvent
    public static void onAxolotlInteract(PlayerInteractEvent.EntityInteract event) {
        // The event fires once per hand; the spark is always read from the main hand, so the
        // off-hand pass is ignored.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Entity target = event.getTarget();
        Player player = event.getEntity();
        Level world = event.getLevel();
        ItemStack itemInHand = player.getMainHandItem();

        // 1. CHECK ĐIỀU KIỆN CƠ BẢN
        if (target instanceof Axolotl axolotl && itemInHand.is(AxochaosModItems.SPARK_OF_AWAKENING.get())) {

            // 2. XÁC ĐỊNH ENTITY SẼ SINH RA DỰA TRÊN VARIANT CỦA ITEM
            EntityType<?> entityToSpawnType = null;
            // Only variants 1 to 3 awaken. Any other value returns before cancelling, so normal
            // axolotl interaction goes ahead.
            int variant = SparkOfAwakeningItem.getVariant(itemInHand);

            if (variant == 1) {
                entityToSpawnType = AxochaosModEntities.LUSHKIN.get();
            } else if (variant == 2) {
                entityToSpawnType = AxochaosModEntities.ARMORKIN.get();
            } else if (variant == 3) {
                entityToSpawnType = AxochaosModEntities.BLOOMKIN.get();
            }
            // Nếu không có variant hợp lệ thì không làm gì cả
            if (entityToSpawnType == null) return;

            BlockPos pos = axolotl.blockPosition();
            world.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.NEUTRAL, 1.0f, 1.5f);

            // 4. Server Side Logic
            if (!world.isClientSide() && world instanceof ServerLevel serverLevel) {
                // Hiệu ứng hạt bay lên
                serverLevel.sendParticles(AxochaosModParticleTypes.MUROPHITE_ESSENCE.get(), axolotl.getX(), axolotl.getY() + 0.5, axolotl.getZ(), 5, 0.3, 0.5, 0.3, 0.05);
                // Xóa axolotl
                axolotl.discard();
                // Spawn Entity
                Entity awakenedPet = entityToSpawnType.spawn(serverLevel, BlockPos.containing(axolotl.getX(), axolotl.getY()+0.5, axolotl.getZ()), MobSpawnType.MOB_SUMMONED);
                if (awakenedPet != null) awakenedPet.setYRot(serverLevel.getRandom().nextFloat() * 360f);
                // Xử lý trừ Item
                if (!player.getAbilities().instabuild) {
                    itemInHand.shrink(1);
                    // The empty bottle goes into the inventory, or drops at the player if there is
                    // no room.
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.GLASS_BOTTLE));
                }
            }

            // 5. Đánh dấu xử lý xong để không trigger logic khác
            event.setCancellationResult(InteractionResult.sidedSuccess(world.isClientSide()));
            // Cancelled on both sides so neither runs the normal axolotl interaction. sidedSuccess
            // gives a success result on the client and a consume result on the server.
            event.setCanceled(true);
        }
    }

}

/*
 * Lets a player wearing the Sundew Bloom Belt try to bonemeal the block at, above or below them by
 * pressing sneak. The Post tick handler makes one attempt per press, limited by a 15-tick
 * per-player cooldown and a 25% chance. The Pre tick handler clears the press lock once sneak is
 * released.
 */
package net.syvivel.axochaos.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber
public class SundewBeltHandler {

    /**
     * Last attempt's game time per player UUID, kept only in memory for this server run.
     */
    private static final Map<UUID, Long> COOLDOWN = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {

        Player player = event.getEntity();

        if (player.level().isClientSide()) return;
        if (!player.isShiftKeyDown()) return;
        if (!(player.level() instanceof ServerLevel level)) return;

        // 🔒 GIỮ NUT BẤM KHÔNG SPAM
        if (player.getPersistentData().getBoolean("axochaos_shift_locked")) return;
        // The lock is set before the belt check, so a press made without the belt is used up.
        // Putting the belt on mid-sneak needs a fresh press.
        player.getPersistentData().putBoolean("axochaos_shift_locked", true);

        // Check Curio
        boolean hasBelt = CuriosApi.getCuriosInventory(player)
                .map(inv -> !inv.findFirstCurio(AxochaosModItems.SUNDEW_BLOOM_BELT.get()).isEmpty())
                .orElse(false);

        if (!hasBelt) return;

        UUID id = player.getUUID();
        long time = level.getGameTime();
        long last = COOLDOWN.getOrDefault(id, 0L);

        // A player with no entry reads as time 0, so the first press is allowed.
        if (time - last < 15) return;

        // Stored before the chance roll, so a failed 25% roll still starts the 15-tick wait.
        COOLDOWN.put(id, time);

        if (player.getRandom().nextFloat() >= 0.25F) return;

        BlockPos base = player.blockPosition();

        // Checked in order: feet block, then above, then below.
        BlockPos[] checkPositions = new BlockPos[]{
                base,
                base.above(),
                base.below()
        };

        for (BlockPos pos : checkPositions) {

            BlockState state = level.getBlockState(pos);

            if (state.getBlock() instanceof BonemealableBlock bonemealable) {

                if (bonemealable.isValidBonemealTarget(level, pos, state)
                        && bonemealable.isBonemealSuccess(level, level.random, pos, state)) {

                    bonemealable.performBonemeal(level, level.random, pos, state);
                    level.levelEvent(1505, pos, 0);
                    // Only the first block that accepts bonemeal and passes its success roll is
                    // grown.
                    break;
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTickPre(PlayerTickEvent.Pre event) {
        Player player = event.getEntity();

        if (player.level().isClientSide()) return;

        // Khi nhả Shift thì mở khóa lại
        if (!player.isShiftKeyDown()) {
            // Clearing the lock here lets the next sneak press make a new attempt.
            if (player.getPersistentData().getBoolean("axochaos_shift_locked")) {
                player.getPersistentData().remove("axochaos_shift_locked");
            }
        }
    }
}

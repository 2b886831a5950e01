package net.syvivel.axochaos;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.PacketDistributor;

/** Boots the mod as the launcher does and gives each test a fresh server with one player in the overworld. */
public class TestGame {
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;

    public TestGame() {
        ModLoader.load(Dist.CLIENT);
        server = new MinecraftServer();
        level = server.overworld();
        player = server.login("Dev");
        PacketDistributor.localPlayer = player;
        Minecraft.getInstance().setScreen(null);
        Minecraft.getInstance().player.getTags().clear();
        Minecraft.getInstance().bossEvents.clear();
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
        }
    }

    /** The player uses the stack in the main hand on the top face of the block at pos. */
    public InteractionResult useOn(ItemStack stack, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }
}

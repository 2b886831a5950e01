// Stand-in for Minecraft's ServerPlayer: a player on the server side.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.neoforged.neoforge.network.PacketDistributor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
    }

    @Override
    public ServerLevel level() { return (ServerLevel) super.level(); }
    public ServerLevel serverLevel() { return level(); }
    public PlayerAdvancements getAdvancements() { return advancements; }

    /** Opens the menu on the server; the player's client opens the screen registered for it at its next tick. */
    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        int id = ++containerCounter;
        containerMenu = provider.createMenu(id, getInventory(), this);
        if (PacketDistributor.isLocalClient(this)) {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
            extraData.accept(buf);
            var menu = containerMenu;
            Minecraft.getInstance().execute(() -> {
                MenuScreens.create(menu.getType(), Minecraft.getInstance(), id, provider.getDisplayName(), buf);
                menu.remote = Minecraft.getInstance().player.containerMenu;
            });
        }
        return OptionalInt.of(id);
    }

    public OptionalInt openMenu(MenuProvider provider) {
        return openMenu(provider, buf -> { });
    }

    /** The open menu sends its changes to the client after the player's tick. */
    @Override
    public void tick() {
        super.tick();
        containerMenu.broadcastChanges();
    }

    /** Moves the player into another level, at the same coordinates. */
    public void changeDimension(ServerLevel destination) {
        ServerLevel from = serverLevel();
        from.removeEntity(this);
        setLevel(destination);
        destination.addFreshEntity(this);
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this));
    }
}

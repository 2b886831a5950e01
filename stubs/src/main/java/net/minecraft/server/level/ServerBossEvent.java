// Stand-in for Minecraft's ServerBossEvent: a boss bar and the players it is shown to; the local client
// player's bar is shown, updated and taken away on the client, as the game's boss event packets do.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(name);
    }

    public void addPlayer(ServerPlayer player) {
        if (players.add(player) && PacketDistributor.isLocalClient(player))
            Minecraft.getInstance().bossEvents.put(getId(), new LerpingBossEvent(name, progress));
    }

    public void removePlayer(ServerPlayer player) {
        if (players.remove(player) && PacketDistributor.isLocalClient(player))
            Minecraft.getInstance().bossEvents.remove(getId());
    }

    @Override
    public void setProgress(float progress) {
        super.setProgress(progress);
        LerpingBossEvent shown = players.stream().anyMatch(PacketDistributor::isLocalClient) ? Minecraft.getInstance().bossEvents.get(getId()) : null;
        if (shown != null) shown.setProgress(progress);
    }

    public Collection<ServerPlayer> getPlayers() { return players; }
}

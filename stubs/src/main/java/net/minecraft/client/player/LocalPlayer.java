// Stand-in for Minecraft's LocalPlayer: the player of the client; closing its container closes the screen
// and the local server player's container.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    @Override
    public void closeContainer() {
        super.closeContainer();
        Minecraft.getInstance().setScreen(null);
        if (PacketDistributor.localPlayer != null) PacketDistributor.localPlayer.closeContainer();
    }
}

// Stand-in for Minecraft's Connection: the link a payload came over; a disconnect is only reported.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
    public void disconnect(Component reason) {
        System.err.println("Disconnected: " + reason.getString());
    }
}

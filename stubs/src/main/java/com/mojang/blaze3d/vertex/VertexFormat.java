// Stand-in for Minecraft's VertexFormat: a name-only vertex layout.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode {
        QUADS
    }
}

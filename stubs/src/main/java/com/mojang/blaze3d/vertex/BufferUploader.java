// Stand-in for Minecraft's BufferUploader: counts the meshes it is given and draws nothing.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    public static int drawn;

    public static void drawWithShader(MeshData mesh) {
        drawn++;
    }
}

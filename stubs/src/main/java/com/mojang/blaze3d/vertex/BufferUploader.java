// Stand-in for Minecraft's BufferUploader: accepts a mesh and draws nothing.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    /** How many meshes were handed in. */
    public static int drawn;

    public static void drawWithShader(MeshData mesh) {
        drawn++;
    }
}

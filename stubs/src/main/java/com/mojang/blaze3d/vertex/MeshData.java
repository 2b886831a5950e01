// Stand-in for Minecraft's MeshData: a built mesh with nothing in it to draw.
package com.mojang.blaze3d.vertex;

public class MeshData {
}

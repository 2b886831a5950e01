// Stand-in for Minecraft's shader Uniform: accepts a value and uploads nothing.
package com.mojang.blaze3d.shaders;

public class Uniform {
    public void set(float value) {
    }
}

// Stand-in for JEI's drawable builder: a texture region with its texture size, built into a drawable.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawableBuilder setTextureSize(int width, int height);

    IDrawableStatic build();
}

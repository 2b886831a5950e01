// Stand-in for JEI's IDrawableAnimated: a drawable revealed over a number of ticks from one side.
package mezz.jei.api.gui.drawable;

public interface IDrawableAnimated extends IDrawable {
    enum StartDirection {
        LEFT
    }
}

// Stand-in for JEI's IFocusGroup: the ingredients a recipe lookup focuses on.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}

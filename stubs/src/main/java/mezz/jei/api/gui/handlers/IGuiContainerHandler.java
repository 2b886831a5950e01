// Stand-in for JEI's IGuiContainerHandler: reports screen areas JEI's overlay must keep clear of.
package mezz.jei.api.gui.handlers;

import java.util.List;
import net.minecraft.client.renderer.Rect2i;

public interface IGuiContainerHandler<T> {
    List<Rect2i> getGuiExtraAreas(T screen);
}

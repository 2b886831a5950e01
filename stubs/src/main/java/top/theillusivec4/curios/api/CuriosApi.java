// Stand-in for Curios' CuriosApi: hands out an entity's curios inventory, kept by the stand-in host.
package top.theillusivec4.curios.api;

import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import top.theillusivec4.curios.StandInCuriosHost;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return Optional.of(StandInCuriosHost.of(entity));
    }
}

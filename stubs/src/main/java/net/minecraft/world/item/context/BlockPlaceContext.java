// Stand-in for Minecraft's BlockPlaceContext: placing into the clicked block when it can be
// replaced, else into the cell in front of the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
        replaceClicked = getLevel().getBlockState(super.getClickedPos()).canBeReplaced();
        relativePos = super.getClickedPos().relative(getClickedFace());
    }

    @Override
    public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : relativePos; }

    public boolean canPlace() { return getLevel().getBlockState(getClickedPos()).canBeReplaced(); }
}

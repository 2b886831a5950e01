package net.syvivel.axochaos.entity.dialogue;

import net.minecraft.server.level.ServerPlayer;

/**
 * Entities with a dialogue panel implement this. The action key tells which button was pressed.
 */
public interface IDialogueEntity {
    // Hàm này sẽ được gọi mỗi khi người chơi bấm vào nút trong bảng thoại
    void onDialogueAction(ServerPlayer player, String actionKey);
}

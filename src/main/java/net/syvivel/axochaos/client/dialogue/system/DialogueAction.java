/*
 * Describes the result of picking a dialogue option, as one of three types, and is created only
 * through the static factories. goTo and serverAction store the next node id, serverAction also
 * stores a key, and close stores neither, so getters return null for fields a type does not use.
 */
package net.syvivel.axochaos.client.dialogue.system;

public class DialogueAction {

    public enum Type {
        GO_TO_NODE,       // Переключиться на другой узел диалога
        SERVER_ACTION,    // Отправить пакет на сервер
        CLOSE             // Закрыть экран
    }

    private final Type type;
    private final String targetNodeId;
    private final String serverActionKey;

    private DialogueAction(Type type, String targetNodeId, String serverActionKey) {
        this.type = type;
        this.targetNodeId = targetNodeId;
        this.serverActionKey = serverActionKey;
    }

    public static DialogueAction goTo(String nodeId) {
        return new DialogueAction(Type.GO_TO_NODE, nodeId, null);
    }

    /**
     * The argument order differs from the constructor: actionKey becomes serverActionKey and
     * nextNodeId becomes targetNodeId.
     */
    public static DialogueAction serverAction(String actionKey, String nextNodeId) {
        return new DialogueAction(Type.SERVER_ACTION, nextNodeId, actionKey);
    }

    public static DialogueAction close() {
        return new DialogueAction(Type.CLOSE, null, null);
    }

    public Type getType() { return type; }
    public String getTargetNodeId() { return targetNodeId; }
    public String getServerActionKey() { return serverActionKey; }
}

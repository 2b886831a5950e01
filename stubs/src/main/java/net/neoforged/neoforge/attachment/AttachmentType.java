// Stand-in for NeoForge's AttachmentType: a kind of data kept on an entity, made from its default on first read.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public class AttachmentType<T> {
    private final Supplier<T> defaultValue;

    private AttachmentType(Supplier<T> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static <T> AttachmentType<T> serializable(Supplier<T> defaultValue) {
        return new AttachmentType<>(defaultValue);
    }

    public AttachmentType<T> build() { return this; }
    public T createDefault() { return defaultValue.get(); }
}

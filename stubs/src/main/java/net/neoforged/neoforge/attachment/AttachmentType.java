// Stand-in for NeoForge's AttachmentType.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.INBTSerializable;

public record AttachmentType<T>(Supplier<T> defaultValue) {
    public static <T extends INBTSerializable<?>> AttachmentType<T> serializable(Supplier<T> defaultValue) {return new AttachmentType<>(defaultValue);}
    public AttachmentType<T> build() {return this;}
}

// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
    private final Component name;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public Entity(String name) {this.name = new Component(name);}
    public Component getName() {return name;}

    public <T> T getData(Supplier<AttachmentType<T>> type) {
        return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue().get());
    }
}

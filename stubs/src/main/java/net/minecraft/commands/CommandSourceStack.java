// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(Entity getEntity, Consumer<String> output) {
    /**
     * broadcastToOps is ignored, though Minecraft uses it to notify operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) {output.accept(message.get().getString());}
    public void sendFailure(Component message) {output.accept(message.getString());}
}

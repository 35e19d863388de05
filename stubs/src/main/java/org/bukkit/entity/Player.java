// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean op) implements CommandSender {
    /**
     * The UUID is derived from the name here, while a Bukkit player carries its account's UUID.
     */
    public UUID getUniqueId() {return UUID.nameUUIDFromBytes(getName.getBytes());}
    public boolean hasPermission(String permission) {return op;}
    public void sendMessage(String message) {System.out.println("[to " + getName + "] " + message);}
}

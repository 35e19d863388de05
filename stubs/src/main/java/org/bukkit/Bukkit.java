// Stand-in for the Bukkit server facade.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;

public final class Bukkit {
    public static final Map<UUID, Player> ONLINE = new HashMap<>();

    public static Player getPlayer(UUID id) {return ONLINE.get(id);}
}

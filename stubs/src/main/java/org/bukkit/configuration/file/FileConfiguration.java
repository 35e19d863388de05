// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {
    public String getString(String path, String def) {
        return values != null && values.get(path) != null ? values.get(path).toString() : def;
    }
}

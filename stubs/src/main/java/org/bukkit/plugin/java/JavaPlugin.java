// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final String name = new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/plugin.yml")).get("name").toString();
    private final Path configFile = Path.of("plugins", name, "config.yml");
    private FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {return false;}
    /**
     * Returns null until reloadConfig runs, whereas Bukkit's getConfig loads the file on its first
     * call.
     */
    public FileConfiguration getConfig() {return config;}
    public Logger getLogger() {return Logger.getLogger(name);}

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            if (Files.notExists(configFile)) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        try {
            config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
        } catch (IOException e) {
            config = new FileConfiguration(null);
        }
    }
}

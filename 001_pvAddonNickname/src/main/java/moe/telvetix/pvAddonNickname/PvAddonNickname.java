/*
 * Bukkit plugin entry point that reads the nickname format from the config and passes it to the
 * voice addon. onEnable writes the default config, loads the format and gives the addon its plugin
 * reference before registering it with Plasmo Voice, so the addon's cache is filled before any
 * event reaches it. The /pvnickname reload subcommand reads the file again and pushes the new
 * format into the addon.
 */
package moe.telvetix.pvAddonNickname;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import su.plo.voice.api.server.PlasmoVoiceServer;

public final class PvAddonNickname extends JavaPlugin {
    /**
     * One addon object exists for the plugin's lifetime; the same instance is registered and later
     * refreshed on reload.
     */
    private final AddonNickname addon = new AddonNickname();
    private String nicknameFormat;

    @Override
    public void onEnable() {
        // Save default config if it doesn't exist
        saveDefaultConfig();

        // Load configuration
        loadConfig();

        // Set plugin reference in addon
        addon.setPlugin(this);

        // Load the addon into PlasmoVoice via AddonLoader
        PlasmoVoiceServer.getAddonsLoader().load(addon);
    }

    @Override
    public void onDisable() {

    }

    private void loadConfig() {
        // Reads the file from disk again, so edits made after startup are picked up; without this,
        // getConfig would keep returning the copy loaded earlier.
        reloadConfig();
        // If the key is missing, this default placeholder is used.
        nicknameFormat = getConfig().getString("format", "%cmi_user_nickname%");
        getLogger().info("Loaded nickname format: " + nicknameFormat);
    }

    public String getNicknameFormat() {
        return nicknameFormat;
    }

    /**
     * The order matters: the field must be updated first, because addon.reloadConfig copies it
     * through getNicknameFormat.
     */
    public void reloadConfiguration() {
        loadConfig();
        addon.reloadConfig();
        getLogger().info("Configuration reloaded successfully!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("pvnickname")) {
            // Any argument other than reload, or no argument at all, falls through to the usage
            // message.
            if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("pvnickname.reload")) {
                    reloadConfiguration();
                    sender.sendMessage("§aConfiguration reloaded!");
                    return true;
                } else {
                    sender.sendMessage("§cYou don't have permission to reload the config!");
                    return true;
                }
            } else {
                sender.sendMessage("§eUsage: /pvnickname reload");
                return true;
            }
        }
        // Returning false tells Bukkit that this handler did not process the command.
        return false;
    }
}

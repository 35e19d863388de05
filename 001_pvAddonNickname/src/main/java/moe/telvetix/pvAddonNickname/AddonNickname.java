/*
 * Sets each player's voice-chat nickname to a PlaceholderAPI-expanded format when Plasmo Voice
 * builds that player's info. The format is copied from the owning plugin in setPlugin and
 * refreshed by reloadConfig, so each event reads this cached string rather than the config file.
 * Until setPlugin has run, the event handler does nothing.
 */
package moe.telvetix.pvAddonNickname;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import su.plo.slib.api.entity.player.McPlayer;
import su.plo.voice.api.addon.AddonInitializer;
import su.plo.voice.api.addon.InjectPlasmoVoice;
import su.plo.voice.api.addon.annotation.Addon;
import su.plo.voice.api.event.EventSubscribe;
import su.plo.voice.api.server.PlasmoVoiceServer;
import su.plo.voice.api.server.event.player.PlayerInfoCreateEvent;

@Addon(
        id = "pv-addon-nickname",
        name = "Nickname Addon",
        version = "1.0.0",
        authors = "ExampleAuthor"
)
public class AddonNickname implements AddonInitializer {

    @InjectPlasmoVoice
    private PlasmoVoiceServer voiceServer;

    private PvAddonNickname plugin;
    /**
     * Stays null until setPlugin runs, and the event handler reads null as not ready.
     */
    private String cachedFormat;  // Cache the format

    @Override
    public void onAddonInitialize() {
        // Keep empty - initialization happens when plugin is set
    }

    public void setPlugin(PvAddonNickname plugin) {
        this.plugin = plugin;
        this.cachedFormat = plugin.getNicknameFormat();  // Load format once
    }

    // Call this when config is reloaded
    public void reloadConfig() {
        // Before setPlugin there is nothing to read the format from, so a reload at that point
        // does nothing.
        if (plugin != null) {
            this.cachedFormat = plugin.getNicknameFormat();
        }
    }

    @EventSubscribe
    public void onPlayerInfoCreate(PlayerInfoCreateEvent event) {
        // Events that arrive before setPlugin are skipped, and the player keeps the default nick.
        if (plugin == null || cachedFormat == null) return;

        McPlayer mcPlayer = event.getPlayer().getInstance();
        // Bukkit.getPlayer returns null when no online player has this UUID, and then the nick is
        // left unchanged.
        Player bukkitPlayer = Bukkit.getPlayer(mcPlayer.getUuid());

        if (bukkitPlayer != null) {
            // Use cached format instead of config lookup
            String displayName = PlaceholderAPI.setPlaceholders(
                    bukkitPlayer,
                    cachedFormat
            );

            // If the placeholders expand to an empty string, the default nick is kept rather than
            // set to blank.
            if (displayName != null && !displayName.isEmpty()) {
                event.getVoicePlayerInfo().setPlayerNick(displayName);
            }
        }
    }
}

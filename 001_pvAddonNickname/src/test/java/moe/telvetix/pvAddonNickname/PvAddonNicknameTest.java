/*
 * Checks that the plugin turns a configured placeholder format into each player's voice nickname.
 * Before each test the config file is deleted and onEnable runs, which writes the default config
 * again. voiceNick builds a player, optionally marks it online, and asks the shared addon loader
 * to build that player's voice info. command sends a command through a sender whose permission
 * checks all return the op flag and whose replies are collected in messages.
 */
package moe.telvetix.pvAddonNickname;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;

import su.plo.slib.api.entity.player.McPlayer;
import su.plo.voice.api.server.PlasmoVoiceServer;

class PvAddonNicknameTest {
    static final Path CONFIG = Path.of("plugins/PvAddonNickname/config.yml");
    final PvAddonNickname plugin = new PvAddonNickname();
    final List<String> messages = new ArrayList<>();

    @BeforeEach
    void enable() throws Exception {
        Files.deleteIfExists(CONFIG);
        plugin.onEnable();
    }

    String voiceNick(String name, boolean online) throws Exception {
        Player player = new Player(name, false);
        // Only online players are in the map that Bukkit.getPlayer reads, and the last test relies
        // on an offline player keeping its name.
        if (online) Bukkit.ONLINE.put(player.getUniqueId(), player);
        return PlasmoVoiceServer.getAddonsLoader().createPlayerInfo(new McPlayer(player.getUniqueId(), name, player)).getPlayerNick();
    }

    boolean command(String name, boolean op, String... args) {
        return plugin.onCommand(new CommandSender() {
            public boolean hasPermission(String permission) {return op;}
            public void sendMessage(String message) {messages.add(message);}
        }, new Command(name), name, args);
    }

    @Test
    void defaultFormatIsSavedAndIsTheVoiceNick() throws Exception {
        assertEquals("format: \"%cmi_user_nickname%\"\n", Files.readString(CONFIG));
        assertEquals("%cmi_user_nickname%", voiceNick("Steve", true));
    }

    @Test
    void reloadNeedsPermission() throws Exception {
        Files.writeString(CONFIG, "format: \"[%player_name%]\"");
        assertTrue(command("pvnickname", false, "reload"));
        assertTrue(command("pvnickname", true));
        assertFalse(command("other", true, "reload"));
        // The rewritten file has no effect until reload runs, so the nick is still the default.
        assertEquals("%cmi_user_nickname%", voiceNick("Steve", true));
        assertTrue(command("pvnickname", true, "reload"));
        assertEquals("[Steve]", voiceNick("Steve", true));
        assertEquals(List.of("§cYou don't have permission to reload the config!", "§eUsage: /pvnickname reload", "§aConfiguration reloaded!"), messages);
    }

    @Test
    void emptyExpansionOrOfflinePlayerKeepsTheName() throws Exception {
        Files.writeString(CONFIG, "format: \"\"");
        command("pvnickname", true, "reload");
        assertEquals("Steve", voiceNick("Steve", true));
        Files.writeString(CONFIG, "format: \"%player_name%!\"");
        command("pvnickname", true, "reload");
        assertEquals("Ghost", voiceNick("Ghost", false));
    }
}

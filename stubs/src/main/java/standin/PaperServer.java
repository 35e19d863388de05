// Stand-in Paper server: runs the plugin and reads console lines.
package standin;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import su.plo.slib.api.entity.player.McPlayer;
import su.plo.voice.api.server.PlasmoVoiceServer;

public class PaperServer {
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(PaperServer.class.getResourceAsStream("/plugin.yml"));
        var commands = (Map<String, Map<String, String>>) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getConstructor().newInstance();
        plugin.onEnable();
        // The console here is an op Player named CONSOLE; Paper's console is a separate sender
        // that holds every permission.
        CommandSender console = new Player("CONSOLE", true);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            var words = new ArrayList<>(List.of(line.split(" +")));
            CommandSender sender = line.startsWith("/") ? console : Bukkit.getPlayer(new Player(words.remove(0), false).getUniqueId());
            String label = words.isEmpty() ? "" : words.remove(0);
            if (line.startsWith("join ")) {
                Player player = new Player(label, words.contains("op"));
                Bukkit.ONLINE.put(player.getUniqueId(), player);
                var info = PlasmoVoiceServer.getAddonsLoader().createPlayerInfo(new McPlayer(player.getUniqueId(), label, player));
                System.out.println(label + " voice nick: " + info.getPlayerNick());
            } else if (sender == null || !label.startsWith("/")) {
                System.out.println("Unknown line: " + line);
            } else if (!commands.containsKey(label = label.substring(1))) {
                sender.sendMessage("Unknown command. Type \"/help\" for help.");
            } else if (!plugin.onCommand(sender, new Command(label), label, words.toArray(new String[0]))) {
                sender.sendMessage(commands.get(label).get("usage").replace("<command>", label));
            }
        }
        plugin.onDisable();
    }
}

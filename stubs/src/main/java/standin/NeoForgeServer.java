// Stand-in NeoForge server: runs the mod and reads console lines.
package standin;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.Gson;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import su.plo.slib.api.entity.player.McPlayer;
import su.plo.voice.api.server.PlasmoVoiceServer;

public class NeoForgeServer {
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        String lang = "/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(modClass.getResourceAsStream(lang)), Map.class));
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(BusBuilder.builder().build(), new ModContainer());
        var dispatcher = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent()).getDispatcher();
        var provider = new HolderLookup.Provider() {};
        var online = new HashMap<String, ServerPlayer>();
        var saved = new HashMap<String, CompoundTag>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine(), first = line.split(" ")[0], name = line.substring(first.length()).trim();
            boolean join = first.equals("join"), leave = first.equals("leave");
            ServerPlayer player = join ? new ServerPlayer(name) : online.get(leave ? name : first);
            // Serializable attachments are kept in memory between leave and join here; NeoForge
            // writes them into the player's saved data.
            for (String id : join || leave && player != null ? NeoForgeRegistries.ATTACHMENT_TYPES.keySet() : Set.<String>of()) {
                var data = (INBTSerializable<CompoundTag>) player.getData(() -> NeoForgeRegistries.ATTACHMENT_TYPES.get(id));
                if (leave) saved.put(name + id, data.serializeNBT(provider));
                else if (saved.containsKey(name + id)) data.deserializeNBT(provider, saved.get(name + id));
            }
            if (join) {
                online.put(name, player);
                // The UUID is hashed from the bare name. A real server uses the account UUID, or
                // in offline mode a hash of "OfflinePlayer:" plus the name.
                var info = PlasmoVoiceServer.getAddonsLoader().createPlayerInfo(new McPlayer(UUID.nameUUIDFromBytes(name.getBytes()), name, player));
                System.out.println(name + " voice nick: " + info.getPlayerNick());
            } else if (leave && online.remove(name) != null) {
                System.out.println(name + " left the game");
            } else if (line.startsWith("/") || player != null) {
                CommandSourceStack source = new CommandSourceStack(player, message -> System.out.println((player == null ? "" : "[to " + first + "] ") + message));
                try {
                    dispatcher.execute(line.substring(line.indexOf('/') + 1), source);
                } catch (CommandSyntaxException e) {
                    source.sendFailure(new Component(e.getMessage()));
                }
            }
        }
    }
}

/*
 * Plasmo Voice addon that picks the name shown for a player in voice: each time the voice server
 * builds a player's info, it reads the nickname stored on the Minecraft player and uses it,
 * otherwise the account name. The nickname is written by the pvn command in PvAddonNickname and
 * kept in a player data attachment.
 */
package moe.telvetix.pvaddonnickname;

import moe.telvetix.pvaddonnickname.utils.ModAttachments;
import moe.telvetix.pvaddonnickname.utils.NicknameData;

import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

import su.plo.voice.api.addon.AddonInitializer;
import su.plo.voice.api.addon.InjectPlasmoVoice;
import su.plo.voice.api.addon.annotation.Addon;
import su.plo.voice.api.event.EventSubscribe;
import su.plo.voice.api.server.PlasmoVoiceServer;
import su.plo.voice.api.server.event.player.PlayerInfoCreateEvent;
import su.plo.voice.proto.data.player.VoicePlayerInfo;

@Addon(
        id = "pv-addon-nickname",
        name = "Nickname Addon",
        version = "1.0.0",
        authors = {"ExampleDev","SampleDev"}
)
public class AddonNickname implements AddonInitializer {

    @InjectPlasmoVoice
    private PlasmoVoiceServer voiceServer;

    @Override
    public void onAddonInitialize() {}

    @EventSubscribe
    public void onPlayerInfoCreate(@NotNull PlayerInfoCreateEvent event) {

        VoicePlayerInfo playerInfo = event.getVoicePlayerInfo();
        // The voice player wraps a server player wrapper, so two unwraps are needed to reach the
        // NeoForge ServerPlayer that carries the attachment.
        ServerPlayer player = (ServerPlayer) event.getPlayer().getInstance().getInstance();
        NicknameData data = player.getData(ModAttachments.NICKNAME);
        String nickname = data.getValue();

        // Without a stored nickname the player's own name is shown
        if(nickname != null && !nickname.isEmpty()) {
            playerInfo.setPlayerNick(nickname);
        }else{
            playerInfo.setPlayerNick(event.getPlayer().getInstance().getName());
        }
    }
}

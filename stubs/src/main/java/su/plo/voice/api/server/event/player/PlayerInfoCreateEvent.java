// Stand-in for the voice mod's PlayerInfoCreateEvent.
package su.plo.voice.api.server.event.player;

import su.plo.voice.api.server.player.VoiceServerPlayer;
import su.plo.voice.proto.data.player.VoicePlayerInfo;

public record PlayerInfoCreateEvent(VoiceServerPlayer getPlayer, VoicePlayerInfo getVoicePlayerInfo) {}

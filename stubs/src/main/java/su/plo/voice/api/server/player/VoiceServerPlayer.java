// Stand-in for the voice mod's server player.
package su.plo.voice.api.server.player;

import su.plo.slib.api.entity.player.McPlayer;

public record VoiceServerPlayer(McPlayer getInstance) {}

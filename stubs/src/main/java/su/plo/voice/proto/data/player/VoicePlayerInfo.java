// Stand-in for the voice mod's player info.
package su.plo.voice.proto.data.player;

public class VoicePlayerInfo {
    private String playerNick;
    public VoicePlayerInfo(String playerNick) {this.playerNick = playerNick;}

    public String getPlayerNick() {return playerNick;}
    public void setPlayerNick(String playerNick) {this.playerNick = playerNick;}
}

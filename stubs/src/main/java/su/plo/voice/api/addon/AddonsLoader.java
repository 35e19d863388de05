// Stand-in for the voice mod's addon loader.
package su.plo.voice.api.addon;

import java.lang.reflect.Method;
import java.util.*;

import su.plo.slib.api.entity.player.McPlayer;
import su.plo.voice.api.event.EventSubscribe;
import su.plo.voice.api.server.event.player.PlayerInfoCreateEvent;
import su.plo.voice.api.server.player.VoiceServerPlayer;
import su.plo.voice.proto.data.player.VoicePlayerInfo;

public class AddonsLoader {
    private final Map<Method, Object> listeners = new LinkedHashMap<>();

    public void load(Object addon) {
        ((AddonInitializer) addon).onAddonInitialize();
        for (Method method : addon.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventSubscribe.class)) listeners.put(method, addon);
        }
    }

    public VoicePlayerInfo createPlayerInfo(McPlayer player) throws ReflectiveOperationException {
        var event = new PlayerInfoCreateEvent(new VoiceServerPlayer(player), new VoicePlayerInfo(player.getName()));
        // Listeners run in registration order with no priorities, unlike the voice mod's event
        // bus.
        for (Method method : listeners.keySet()) method.invoke(listeners.get(method), event);
        return event.getVoicePlayerInfo();
    }
}

// Stand-in for the voice mod's server API.
package su.plo.voice.api.server;

import su.plo.voice.api.addon.AddonsLoader;

public interface PlasmoVoiceServer {
    AddonsLoader LOADER = new AddonsLoader();

    static AddonsLoader getAddonsLoader() {return LOADER;}
}

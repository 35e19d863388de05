// Stand-in for the voice mod's addon interface.
package su.plo.voice.api.addon;

public interface AddonInitializer {
    void onAddonInitialize();
}

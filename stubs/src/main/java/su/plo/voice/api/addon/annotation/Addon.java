// Stand-in for the voice mod's addon description.
package su.plo.voice.api.addon.annotation;

public @interface Addon {
    String id();
    String name();
    String version();
    String[] authors();
}

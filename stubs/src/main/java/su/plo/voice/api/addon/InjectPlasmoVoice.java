// Stand-in for the voice mod's injection marker.
package su.plo.voice.api.addon;

public @interface InjectPlasmoVoice {}

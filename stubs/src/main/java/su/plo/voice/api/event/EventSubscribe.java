// Stand-in for the voice mod's event listener marker.
package su.plo.voice.api.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscribe {}

// Stand-in for the voice mod's platform player wrapper.
package su.plo.slib.api.entity.player;

import java.util.UUID;

public record McPlayer(UUID getUuid, String getName, Object getInstance) {}

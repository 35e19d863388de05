// Stand-in for NeoForge's registries.
package net.neoforged.neoforge.registries;

import java.util.*;

import net.neoforged.neoforge.attachment.AttachmentType;

public class NeoForgeRegistries {
    public static final Map<String, AttachmentType<?>> ATTACHMENT_TYPES = new HashMap<>();
}

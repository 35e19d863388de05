// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, String> values = new HashMap<>();

    public void putString(String key, String value) {values.put(key, value);}
    public String getString(String key) {return values.getOrDefault(key, "");}
}

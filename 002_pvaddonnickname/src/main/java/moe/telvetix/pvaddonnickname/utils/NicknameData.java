/*
 * Mutable holder for one player's nickname, written to and read from NBT under the nickname key so
 * that it survives saves.
 */
package moe.telvetix.pvaddonnickname.utils;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.common.util.INBTSerializable;

import org.jetbrains.annotations.NotNull;

public class NicknameData implements INBTSerializable<CompoundTag> {
    /**
     * Starts empty, which AddonNickname reads as no nickname.
     */
    private String value = "";

    public String getValue() {return value;}
    public void setValue(String value) {this.value = value;}

    @Override
    public CompoundTag serializeNBT(HolderLookup.@NotNull Provider provider) {
        CompoundTag tag = new CompoundTag();
        tag.putString("nickname", value);
        return tag;
    }

    @Override
    public void deserializeNBT(HolderLookup.@NotNull Provider provider, CompoundTag nbt) {
        // A tag without the key yields an empty string from getString, so data saved without it
        // loads as no nickname.
        value = nbt.getString("nickname");
    }
}

/*
 * Declares the player attachment that holds the nickname. The register must be hooked to the mod
 * bus, which PvAddonNickname's constructor does, before NICKNAME is read.
 */
package moe.telvetix.pvaddonnickname.utils;

import java.util.function.Supplier;

import moe.telvetix.pvaddonnickname.PvAddonNickname;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, PvAddonNickname.MODID);

    /**
     * Serializable, so the value is saved with the player through NicknameData's NBT methods.
     */
    public static final Supplier<AttachmentType<NicknameData>> NICKNAME =
            ATTACHMENT_TYPES.register("nickname", () -> AttachmentType.serializable(NicknameData::new).build());
}

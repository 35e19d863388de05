/*
 * Mod entry point: the constructor registers the nickname attachment type on the mod bus,
 * subscribes this object to the game bus for command registration, and hands the addon to Plasmo
 * Voice's loader. The pvn command stores a string in the player's NicknameData, and pvn clear
 * stores an empty string, which AddonNickname treats as no nickname.
 */
package moe.telvetix.pvaddonnickname;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import moe.telvetix.pvaddonnickname.utils.ModAttachments;
import moe.telvetix.pvaddonnickname.utils.NicknameData;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import su.plo.voice.api.server.PlasmoVoiceServer;

@Mod(value = PvAddonNickname.MODID)
public class PvAddonNickname {

    public static final String MODID = "pvaddonnickname";
    /**
     * This is the instance Plasmo Voice loads and calls when player info is created.
     */
    private final AddonNickname addon = new AddonNickname();

    public PvAddonNickname(IEventBus modEventBus, ModContainer modContainer){
        // Has to run in the constructor, before registries freeze, or ModAttachments.NICKNAME
        // cannot be resolved later.
        ModAttachments.ATTACHMENT_TYPES.register(modEventBus);
        NeoForge.EVENT_BUS.register(this);
        PlasmoVoiceServer.getAddonsLoader().load(addon);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // StringArgumentType.string() takes one word or a quoted phrase, so a name with spaces
        // needs quotes, e.g. /pvn "Big Cat". An unquoted clear matches the literal branch, not the
        // nickname argument.
        dispatcher.register(
                Commands.literal("pvn")
                        .then(
                                Commands.argument("nickname", StringArgumentType.string())
                                        .executes(ctx -> {
                                            CommandSourceStack source = ctx.getSource();
                                            String nickname = StringArgumentType.getString(ctx, "nickname");
                                            System.out.println("Setting nickname to: " + nickname);
                                            Entity entity = source.getEntity();
                                            // Only players carry the attachment, so console or
                                            // command-block senders get the not_player message.
                                            // Both branches return 1, so brigadier counts the
                                            // command as run even when it fails.
                                            if(entity instanceof ServerPlayer player) {
                                                NicknameData data = player.getData(ModAttachments.NICKNAME);
                                                // Only the stored value changes here; AddonNickname
                                                // picks it up the next time the voice server creates
                                                // this player's info.
                                                data.setValue(nickname);
                                                System.out.println("Nickname set for player " + player.getName().getString() + ": " + nickname);
                                                // false keeps the message with the sender and does
                                                // not broadcast it to operators.
                                                source.sendSuccess(() -> Component.translatable("nickname.set",nickname), false);
                                            } else {
                                                source.sendFailure(Component.translatable("not_player"));
                                            }
                                            return 1;
                                        })
                        )
                        .then(
                                Commands.literal("clear")
                                        .executes(ctx -> {
                                            CommandSourceStack source = ctx.getSource();
                                            Entity entity = source.getEntity();
                                            if(entity instanceof ServerPlayer player) {
                                                NicknameData data = player.getData(ModAttachments.NICKNAME);
                                                // An empty string rather than null keeps getValue
                                                // non-null, and AddonNickname then falls back to the
                                                // account name.
                                                data.setValue("");
                                                source.sendSuccess(() -> Component.translatable("nickname.cleared"), false);
                                            } else {
                                                source.sendFailure(Component.translatable("not_player"));
                                            }
                                            return 1;
                                        })
                        )
        );
    }
}

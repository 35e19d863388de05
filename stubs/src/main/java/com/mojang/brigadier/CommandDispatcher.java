// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;
import java.util.regex.*;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    /**
     * Here an unquoted token is any run of characters other than space and quote. Brigadier's
     * unquoted strings allow only letters, digits and _ - . +.
     */
    private static final Pattern TOKEN = Pattern.compile("\\G(?:\"((?:\\\\.|[^\\\\\"])*)\"|([^ \"]+))(?: (?=.)|$)");
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {root.then(command);}

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        Matcher token = TOKEN.matcher(input);
        int end = 0;
        while (node != null && token.find()) {
            String word = token.group(2);
            node = node.children.stream().filter(c -> c.type == null && c.name.equals(word)).findFirst()
                    .orElse(node.children.stream().filter(c -> c.type != null).findFirst().orElse(null));
            if (node != null && node.type != null) arguments.put(node.name, word != null ? word : token.group(1).replaceAll("\\\\(.)", "$1"));
            end = token.end();
        }
        if (node == null || node.command == null || end < input.length()) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}

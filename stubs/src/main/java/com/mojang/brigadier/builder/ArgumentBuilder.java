// Stand-in for Brigadier's literal and argument builders.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.ToIntFunction;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class ArgumentBuilder<S> {
    public final String name;
    public final StringArgumentType type;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public ToIntFunction<CommandContext<S>> command;

    public ArgumentBuilder(String name, StringArgumentType type) {this.name = name; this.type = type;}
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {children.add(child); return this;}
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {this.command = command; return this;}
}

package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.List;

/** Stand-in for Brigadier's node: a literal word, or an argument when it has a type. */
public record CommandNode<S>(String name, ArgumentType<?> type, Command<S> command, List<CommandNode<S>> children) {
}

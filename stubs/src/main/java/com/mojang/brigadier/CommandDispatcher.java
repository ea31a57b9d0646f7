package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Brigadier's dispatcher: it follows the typed words down the registered nodes, a
 * literal by its name, an argument by parsing the word, and runs the last node's command. Unknown or
 * incomplete input and a wrong argument are refused with an IllegalArgumentException.
 */
public class CommandDispatcher<S> {
    private final List<CommandNode<S>> roots = new ArrayList<>();

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        roots.add(node);
        return node;
    }

    public int execute(String input, S source) {
        Map<String, Object> arguments = new HashMap<>();
        List<CommandNode<S>> options = roots;
        CommandNode<S> node = null;
        for (String word : input.trim().split(" +")) {
            node = match(options, word, arguments);
            options = node.children();
        }
        if (node == null || node.command() == null)
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return node.command().run(new CommandContext<>(source, arguments));
    }

    private CommandNode<S> match(List<CommandNode<S>> options, String word, Map<String, Object> arguments) {
        for (CommandNode<S> option : options)
            if (option.type() == null && option.name().equals(word))
                return option;
        for (CommandNode<S> option : options)
            if (option.type() != null) {
                try {
                    arguments.put(option.name(), option.type().parse(word));
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("Invalid " + option.name() + " '" + word + "': " + e.getMessage());
                }
                return option;
            }
        throw new IllegalArgumentException("Unknown or incomplete command at '" + word + "'");
    }
}

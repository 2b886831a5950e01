// Stand-in for Brigadier's CommandDispatcher: walks a typed line down the literal tree and runs its command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    /** Runs the line (a leading "/" is dropped) and returns the command's result. */
    public int execute(String line, S source) throws CommandSyntaxException {
        String input = line.strip().replaceFirst("^/", "");
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.split("\\s+")) {
            node = node.getChild(word);
            if (node == null) throw new CommandSyntaxException("Unknown command: " + input);
            if (!node.getRequirement().test(source)) throw new CommandSyntaxException("Not permitted to run: " + input);
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.getCommand().applyAsInt(new CommandContext<>(source));
    }
}

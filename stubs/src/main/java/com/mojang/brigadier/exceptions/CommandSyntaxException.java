// Stand-in for Brigadier's CommandSyntaxException: a line naming no command the source may run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}

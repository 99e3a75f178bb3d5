// Stand-in: Brigadier's word argument.
package com.mojang.brigadier.arguments;

import java.util.*;

public class StringArgumentType {
    public static StringArgumentType word() { return new StringArgumentType(); }
    /**
     * Reads the word from a plain map here, where Brigadier reads it from a CommandContext.
     */
    public static String getString(Map<String, String> context, String name) { return context.get(name); }
}

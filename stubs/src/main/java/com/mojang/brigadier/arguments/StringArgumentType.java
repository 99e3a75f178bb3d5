// Stand-in for Brigadier's string argument: one word.
package com.mojang.brigadier.arguments;

import java.util.Map;

public class StringArgumentType {
    public static StringArgumentType word() { return new StringArgumentType(); }
    public static String getString(Map<String, String> context, String name) { return context.get(name); }
}

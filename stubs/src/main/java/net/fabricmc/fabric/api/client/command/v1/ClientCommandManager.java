// Stand-in: Fabric API's client commands.
package net.fabricmc.fabric.api.client.command.v1;

import com.mojang.brigadier.*;
import com.mojang.brigadier.CommandDispatcher.*;
import com.mojang.brigadier.arguments.*;

public class ClientCommandManager {
    public static CommandDispatcher DISPATCHER = new CommandDispatcher();

    public static Node literal(String name) { return new Node(name, false); }
    /**
     * The type is ignored, so any argument node here matches any word.
     */
    public static Node argument(String name, StringArgumentType type) { return new Node(name, true); }
}

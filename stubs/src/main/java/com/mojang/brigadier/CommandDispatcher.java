// Stand-in: Brigadier's dispatcher and nodes.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher {
    Node root = new Node(null, false);

    public void register(Node command) { root.then(command); }

    public int execute(String input) {
        Map<String, String> context = new HashMap<>();
        Node node = root;
        for(String word : input.split(" ")) {
            node = node.children.stream().filter(child -> child.argument || child.name.equals(word)).findFirst().orElse(new Node(word, false));
            context.put(node.name, word);
        }
        if(node.command != null) { return node.command.applyAsInt(context); }
        // Unknown input prints a message and returns 0 here; Brigadier's execute throws
        // CommandSyntaxException instead.
        System.out.println("Unknown command: " + input);
        return 0;
    }

    public record Node(String name, boolean argument, List<Node> children, ToIntFunction<Map<String, String>> command) {
        public Node(String name, boolean argument) { this(name, argument, new ArrayList<>(), null); }
        public Node executes(ToIntFunction<Map<String, String>> command) { return new Node(name, argument, children, command); }
        public Node then(Node child) { children.add(child); return this; }
    }
}

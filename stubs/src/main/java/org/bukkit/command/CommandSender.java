// Stand-in for the Bukkit server API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();
    public final Set<String> permissions = new HashSet<>();

    public void sendMessage(String message) { messages.add(message); }
    /**
     * Only names put in the set count; Bukkit also grants permissions through their defaults, such
     * as to operators.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }
}

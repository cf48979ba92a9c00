// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only four of Bukkit's colours exist here.
     */
    DARK_RED('4'), RED('c'), GREEN('a'), YELLOW('e');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}

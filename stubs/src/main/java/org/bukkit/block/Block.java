// Stand-in for the Bukkit server API.
package org.bukkit.block;

public class Block {
    private final Furnace state;

    public Block(Furnace state) { this.state = state; }
    /**
     * This returns the same object on each call; Bukkit returns a fresh snapshot.
     */
    public Furnace getState() { return state; }
}

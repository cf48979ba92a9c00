// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public class Inventory {
    private final ItemStack[] contents;

    public Inventory(int size) { contents = new ItemStack[size]; }
    public ItemStack getItem(int index) { return contents[index]; }
    /**
     * Stores the stack itself; a Bukkit server stores a copy.
     */
    public void setItem(int index, ItemStack item) { contents[index] = item; }
}

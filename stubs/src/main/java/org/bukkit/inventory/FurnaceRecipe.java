// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class FurnaceRecipe implements Recipe {
    private final ItemStack result;
    private final ItemStack input;

    public FurnaceRecipe(ItemStack result, Material source) {
        this.result = result;
        this.input = new ItemStack(source);
    }

    /**
     * Returns the stored stack itself; Bukkit returns a copy.
     */
    public ItemStack getResult() { return result; }
    public ItemStack getInput() { return input; }
}

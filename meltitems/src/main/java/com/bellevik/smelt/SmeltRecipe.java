/*
 * Furnace recipe built from source and then result, the reverse of FurnaceRecipe's constructor
 * order; installing it adds it to the server's recipe list.
 */
package com.bellevik.smelt;

import org.bukkit.Material;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class SmeltRecipe extends FurnaceRecipe {

    public SmeltRecipe(Material source, ItemStack result) {
        super(result, source);
    }

    public void installFurnaceRecipe(JavaPlugin plugin) {
        plugin.getServer().addRecipe(this);
    }
}

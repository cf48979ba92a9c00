/*
 * Turns each entry of the config's recipes list into a furnace recipe, records its source and
 * amount in Main.smeltable, and appends its parts to names, material and nums.
 */
package com.bellevik.smelt;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public class RecipeConfig {
    public static List<String> rec = new ArrayList<String>();
    public static List<String> names = new ArrayList<String>();
    public static List<String> material = new ArrayList<String>();
    public static List<String> nums = new ArrayList<String>();
    
    public static void initRecipes(){
        
        FileConfiguration config = Main.plugin.getConfig();
        rec = config.getStringList("recipes");
        // Each entry: source material, result material, result amount
        for (String s : rec) {            
            // IRON_SWORD,IRON_NUGGET,3 gives source IRON_SWORD and result 3 IRON_NUGGET; parts are
            // not trimmed, so a space after a comma makes Material.valueOf throw and stops the
            // remaining entries.
            String[] parts = s.split(",");
            SmeltRecipe r = new SmeltRecipe(Material.valueOf(parts[0]), new ItemStack(Material.valueOf(parts[1]), Integer.parseInt(parts[2])));
            r.installFurnaceRecipe(Main.plugin);
            Main.smeltable.put(Material.valueOf(parts[0]), Integer.parseInt(parts[2]));
            names.add(parts[0]);
            material.add(parts[1]);
            nums.add(parts[2]);
        }  
    }
}

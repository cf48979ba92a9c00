// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.Iterator;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.Recipe;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }
    public static void setServer(Server server) { Bukkit.server = server; }
    public static Iterator<Recipe> recipeIterator() { return server.getRecipes().iterator(); }
    /**
     * Owner and title are dropped here; Bukkit keeps them as the holder and the title.
     */
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size); }
}

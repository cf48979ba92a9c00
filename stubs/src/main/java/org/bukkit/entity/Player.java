// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
    private Inventory openInventory;

    public void openInventory(Inventory inventory) { openInventory = inventory; }
    /**
     * This leaves null; in Bukkit, getOpenInventory never returns null but gives the player's own
     * view.
     */
    public void closeInventory() { openInventory = null; }
    public Inventory getOpenInventory() { return openInventory; }
}

// Stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.inventory.FurnaceInventory;

public class Furnace {
    private final FurnaceInventory inventory = new FurnaceInventory();

    public FurnaceInventory getInventory() { return inventory; }
}

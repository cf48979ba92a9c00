// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public class FurnaceInventory {
    private ItemStack smelting;

    public ItemStack getSmelting() { return smelting; }
    public void setSmelting(ItemStack stack) { smelting = stack; }
}

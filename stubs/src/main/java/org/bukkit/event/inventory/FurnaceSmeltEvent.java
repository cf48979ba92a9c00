// Stand-in for the Bukkit server API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.ItemStack;

public class FurnaceSmeltEvent {
    private final ItemStack source;
    private ItemStack result;

    /**
     * Bukkit's event also has the furnace block and can be cancelled.
     */
    public FurnaceSmeltEvent(ItemStack source, ItemStack result) {
        this.source = source;
        this.result = result;
    }

    public ItemStack getSource() { return source; }
    public ItemStack getResult() { return result; }
    public void setResult(ItemStack result) { this.result = result; }
}

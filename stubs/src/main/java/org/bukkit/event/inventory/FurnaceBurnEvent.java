// Stand-in for the Bukkit server API.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;

public class FurnaceBurnEvent {
    private final Block furnace;
    private boolean cancelled;
    private boolean burning = true;

    /**
     * Bukkit's event also carries the fuel item and the burn time.
     */
    public FurnaceBurnEvent(Block furnace) { this.furnace = furnace; }
    public Block getBlock() { return furnace; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
    public boolean isBurning() { return burning; }
    public void setBurning(boolean burning) { this.burning = burning; }
}

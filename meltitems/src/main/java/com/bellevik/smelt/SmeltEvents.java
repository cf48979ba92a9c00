package com.bellevik.smelt;

import org.bukkit.Material;
import org.bukkit.block.Furnace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.inventory.ItemStack;

public class SmeltEvents implements Listener {

    /**
     * Only sources listed in smeltable are changed. The three checks run in order, and each later
     * one overwrites the result set by an earlier one.
     */
    @EventHandler
    public void onSmelt(FurnaceSmeltEvent event) {
        int amt = event.getResult().getAmount();
        if (Main.smeltable.containsKey(event.getSource().getType())) {
            // only damaged items get a reduced result
            if (event.getSource().getDurability() > 0) {
                // The thresholds use integer math. With max durability 100, this band is damage 25 to
                // 49, 50 and above is the half rule, and 75 and above is the replacement rule.
                // damage between 25% and 50%
                if (event.getSource().getDurability() >= (event.getSource().getType().getMaxDurability() * 25 / 100) && event.getSource().getDurability() < (event.getSource().getType().getMaxDurability() / 2)) {
                    amt = event.getResult().getAmount();
                    // Only even amounts lose items in this band; an odd amount keeps its
                    // result unchanged.
                    if (amt % 2 == 0 && Global.canRemoveOn75) {
                        amt -= Global.removeItemOn75;
                    }
                    // If the amount ends up at 1, the original amount is restored.
                    if (amt == 1 && Global.removeOnOne) {
                        amt = event.getResult().getAmount();
                    }
                    event.setResult(new ItemStack(event.getResult().getType(), amt));
                }
                // damage of 50% or more
                if (event.getSource().getDurability() >= event.getSource().getType().getMaxDurability() / 2) {
                    amt = event.getResult().getAmount();
                    if (Global.on50Divide) {
                        if (amt % 2 == 0) {
                            amt /= 2;
                        } else {
                            // This rounds down, so 5 becomes 2.
                            // Odd amounts round down, so 3 gives 1 and 1 gives 0.
                            amt = (amt - 1) / 2;
                        }
                        event.setResult(new ItemStack(event.getResult().getType(), amt));
                    }
                }
                // damage of 75% or more
                if (event.getSource().getDurability() >= (event.getSource().getType().getMaxDurability() * 75 / 100)) {
                    amt = event.getResult().getAmount();
                    // At 75% damage or more, the result is replaced entirely by the configured Item25
                    // and Amount25. Material.valueOf throws if Item25 is not a valid name.
                    Material mat = Material.valueOf(Global.item25);
                    int amount = Global.amount25;
                    event.setResult(new ItemStack(mat, amount));
                }
            }
        }
    }

    @EventHandler
    public void burn(FurnaceBurnEvent event) {
        // The furnace that is burning fuel
        Furnace furnace = (Furnace) event.getBlock().getState();

        // The item currently in the furnace's smelting slot
        ItemStack stack = furnace.getInventory().getSmelting();

        // Fuel is forced to burn unless the item being smelted is at exactly its max durability
        // value.
        if (stack.getDurability() != stack.getType().getMaxDurability()) {
            event.setCancelled(false);
            event.setBurning(true);
        }
    }
}

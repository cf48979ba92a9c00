package com.bellevik.smelt;

import org.bukkit.Material;
import org.bukkit.block.Furnace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.inventory.ItemStack;

public class SmeltEvents implements Listener {

	@EventHandler
	public void onSmelt(FurnaceSmeltEvent e) {
		int amt = e.getResult().getAmount();
		if (Main.smeltable.containsKey(e.getSource().getType())) {
			System.out.println(e.getSource().getDurability());
				// only damaged items get a reduced result
				if (e.getSource().getDurability() > 0) {
					// damage between 25% and 50%
					if (e.getSource().getDurability() >= e.getSource().getType().getMaxDurability() * 25 / 100 &&
							e.getSource().getDurability() < e.getSource().getType().getMaxDurability() / 2) {
						amt = e.getResult().getAmount();
						// Only even amounts lose items in this band; an odd amount keeps its
						// result unchanged.
						if ((amt % 2) == 0) {
							if (Global.canRemoveOn75) amt = amt - Global.removeItemOn75;
						} 
						if (amt == 1) {
							if (Global.removeOnOne) {
								amt = e.getResult().getAmount();
							} 
						}
						e.setResult(new ItemStack(e.getResult().getType() ,amt));
					}
					// damage of 50% or more
					if (e.getSource().getDurability() >= e.getSource().getType().getMaxDurability() / 2) {
						amt = e.getResult().getAmount();
						if (Global.on50Divide) {
							if ((amt % 2) == 0) {
								amt /= 2;
							} else {
								// Odd amounts round down, so 3 gives 1 and 1 gives 0.
								amt = (amt - 1) / 2; 
							}
							e.setResult(new ItemStack(e.getResult().getType() ,amt));
						}
					}
					// damage of 75% or more
					if (e.getSource().getDurability() >= e.getSource().getType().getMaxDurability() * 75 / 100) {
						amt = e.getResult().getAmount();
						// valueOf throws IllegalArgumentException when the configured name is not
						// a Material constant.
						Material mat = Material.valueOf(Global.item25);
						int amount = Global.amount25;
						e.setResult(new ItemStack(mat, amount));
					}
				}
		}
	}

	@EventHandler
	public void burn(FurnaceBurnEvent e) {
		Furnace furnace = (Furnace) e.getBlock().getState();
		ItemStack stack = furnace.getInventory().getSmelting();
		// Any item below its maximum durability keeps the furnace burning.
		if (stack.getDurability() != stack.getType().getMaxDurability()) {
			e.setCancelled(false);
			e.setBurning(true);
		}
	}
}

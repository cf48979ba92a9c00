/*
 * Shows which tools and armour of each tier melt into what. openGui builds four static 18-slot
 * pages, one per TIERS entry, with items in slots 0–8 and buttons in 9, 13 and 17, then opens the
 * first page. onClick cancels every click on those pages and turns button clicks into page changes
 * that wrap around.
 */
package com.bellevik.smelt;

import static com.bellevik.smelt.CustomItems.*;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * One page per tier: its tools and armour, with what each melts into, and the page buttons.
 */
public class ItemsGui implements Listener {
    private static final String[] TIERS = {"DIAMOND_", "IRON_", "GOLDEN_", "STONE_"};
    private static final String[] KINDS = {"SWORD", "PICKAXE", "AXE", "SHOVEL", "HOE", "HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS"};
    private static final int PREVIOUS_SLOT = 9, CLOSE_SLOT = 13, NEXT_SLOT = 17;
    /**
     * Created on the first openGui call and shared by all players; each later call rewrites only
     * the item slots.
     */
    private static final Inventory[] pages = new Inventory[TIERS.length];

    public static void openGui(Player p) {
        ItemStack[][] items = {diamond_items, iron_items, gold_items, stone_items, d_a, i_a, g_a};
        ItemMeta[][] metas = {d_meta, i_meta, g_meta, s_meta, d_m, i_m, g_m};
        for (int a = 0; a < items.length; a++) {
            // Arrays 0–3 fill tiers 0–3 from KINDS[0] (sword onward), and arrays 4–6 fill tiers
            // 0–2 from KINDS[5] (helmet onward), so a = 5 puts IRON_HELMET in slot 5.
            int tier = a % TIERS.length, first = a < TIERS.length ? 0 : 5;
            if (pages[tier] == null) {
                pages[tier] = Bukkit.createInventory(null, 18, ChatColor.DARK_RED + "MeltItems");
                pages[tier].setItem(PREVIOUS_SLOT, previous);
                pages[tier].setItem(CLOSE_SLOT, close);
                pages[tier].setItem(NEXT_SLOT, next);
            }
            for (int i = 0; i < items[a].length; i++) {
                String name = TIERS[tier] + KINDS[first + i];
                // valueOf throws IllegalArgumentException for a name that is no Material constant;
                // the fresh stack and meta overwrite the entries of the shared CustomItems arrays.
                items[a][i] = new ItemStack(Material.valueOf(name));
                metas[a][i] = items[a][i].getItemMeta();
                // The recipe lists keep earlier loads too, so the last entry is the current one.
                int r = RecipeConfig.names.lastIndexOf(name);
                metas[a][i].setLore(List.of(r < 0 ? ChatColor.RED + "Does not melt"
                        : ChatColor.GREEN + "Melts into " + RecipeConfig.nums.get(r) + " " + RecipeConfig.material.get(r)));
                items[a][i].setItemMeta(metas[a][i]);
                pages[tier].setItem(first + i, items[a][i]);
            }
        }
        p.openInventory(pages[0]);
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // A page is matched by equals against the four pages, not by title, since all four share
        // one title; -1 means some other inventory, whose clicks are left untouched.
        int page = Arrays.asList(pages).indexOf(e.getInventory());
        if (page < 0) {
            return;
        }
        e.setCancelled(true);
        Player p = (Player) e.getWhoClicked();
        if (e.getRawSlot() == CLOSE_SLOT) {
            p.closeInventory();
        } else if (e.getRawSlot() == NEXT_SLOT) {
            p.openInventory(pages[(page + 1) % pages.length]);
        } else if (e.getRawSlot() == PREVIOUS_SLOT) {
            // Adding pages.length keeps the left operand non-negative, so from page 0 this gives
            // (0 + 4 - 1) % 4 = 3, the stone page.
            p.openInventory(pages[(page + pages.length - 1) % pages.length]);
        }
    }
}

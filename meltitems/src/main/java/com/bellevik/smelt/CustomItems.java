/*
 * Keeps shared item stacks as static fields: empty arrays sized for five or four entries per
 * material group, plus the Close, Next and Previous buttons. Each button's meta is read once at
 * class load, and initItems gives it a coloured name and writes it back, so the buttons show their
 * names only after initItems has run.
 */
package com.bellevik.smelt;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomItems {
    public static ItemStack[] diamond_items = new ItemStack[5];
    public static ItemMeta[] d_meta = new ItemMeta[5];
    public static ItemStack[] iron_items = new ItemStack[5];
    public static ItemMeta[] i_meta = new ItemMeta[5];
    public static ItemStack[] gold_items = new ItemStack[5];
    public static ItemMeta[] g_meta = new ItemMeta[5];
    public static ItemStack[] stone_items = new ItemStack[5];
    public static ItemMeta[] s_meta = new ItemMeta[5];
    public static ItemStack close = new ItemStack(Material.BARRIER);
    private static ItemMeta cmeta = close.getItemMeta();
    public static ItemStack next = new ItemStack(Material.ARROW);
    private static ItemMeta nmeta = next.getItemMeta();
    public static ItemStack previous = new ItemStack(Material.ARROW);
    private static ItemMeta pmeta = previous.getItemMeta();
    public static ItemStack[] d_a = new ItemStack[4];
    public static ItemMeta[] d_m = new ItemMeta[4];
    public static ItemStack[] i_a = new ItemStack[4];
    public static ItemMeta[] i_m = new ItemMeta[4];
    public static ItemStack[] g_a = new ItemStack[4];
    public static ItemMeta[] g_m = new ItemMeta[4];

    public static void initItems() {
        // Naming the meta alone leaves the stack unchanged; each meta must be written back with
        // setItemMeta, as the next line does.
        cmeta.setDisplayName(ChatColor.RED + "Close");
        close.setItemMeta(cmeta);
        nmeta.setDisplayName(ChatColor.GREEN + "Next");
        next.setItemMeta(nmeta);
        pmeta.setDisplayName(ChatColor.GREEN + "Previous");
        previous.setItemMeta(pmeta);
    }
}

/*
 * Starts the plugin, loads its config into Global, registers the smelt and GUI listeners, installs
 * the configured furnace recipes and serves the meltitems command. onEnable stores the instance in
 * plugin first, because RecipeConfig reads the config through it. The reload subcommand removes
 * recipes built from the old entries, rereads the config and installs the new ones.
 */
package com.bellevik.smelt;

import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener {

    /**
     * Maps each recipe's source material to its result amount; filled by initRecipes and checked
     * by SmeltEvents to choose which smelts get the durability penalty. A later entry with the
     * same source overwrites the earlier amount.
     */
    public static HashMap<Material, Integer> smeltable = new HashMap<>();
    static JavaPlugin plugin;
    FurnaceRecipe n;

    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        // Runs the overridden reloadConfig below, so Global is filled before any listener or
        // recipe reads it.
        reloadConfig();
        getServer().getPluginManager().registerEvents(new SmeltEvents(), this);
        getServer().getPluginManager().registerEvents(new ItemsGui(), this);
        getCommand("meltitems").setExecutor(this);
        if (this.isEnabled()) {
            getLogger().info(this.getDescription().getName() + " " + this.getDescription().getVersion() + " has successfully enabled !!!");
            RecipeConfig.initRecipes();
            CustomItems.initItems();
        }
    }

    public void onDisable() {
        getLogger().info(this.getDescription().getName() + " " + this.getDescription().getVersion() + " has successfully disabled !!!");
    }

    @Override
    public void reloadConfig() {
        super.reloadConfig();
        // Keys absent from both the file and the bundled defaults read as 0, false or null.
        Global.amount25 = getConfig().getInt("Amount25");
        Global.canRemoveOn75 = getConfig().getBoolean("CanRemoveOn75");
        Global.item25 = getConfig().getString("Item25");
        Global.on50Divide = getConfig().getBoolean("On50Divide");
        Global.removeItemOn75 = getConfig().getInt("RemoveItemOn75");
        Global.removeOnOne = getConfig().getBoolean("RemoveOnOne");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any argument count other than one, including none, falls through to the usage text.
        if (args.length == 1) {
            if (args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("meltitems.command.reload")) {
                    // Clear all recipes first so that initRecipes installs the configured ones
                    // again without stacking on top of the existing set.
                    // Only this plugin's recipes, as last loaded, go; other plugins' stay.
                    for (Iterator<Recipe> it = Bukkit.recipeIterator(); it.hasNext();) {
                        // The key is rebuilt in the config's own order and spelling, so an
                        // IRON_SWORD input giving 3 IRON_NUGGET matches the entry
                        // IRON_SWORD,IRON_NUGGET,3; rec must still hold the old list here, since
                        // initRecipes replaces it.
                        if (it.next() instanceof FurnaceRecipe r && RecipeConfig.rec.contains(r.getInput().getType() + "," + r.getResult().getType() + "," + r.getResult().getAmount())) {
                            it.remove();
                        }
                    }
                    // Config first, then recipes, so initRecipes reads the new file.
                    reloadConfig();
                    RecipeConfig.initRecipes();
                    sender.sendMessage(ChatColor.GREEN + "MeltItems config has beed reloaded !");
                } else {
                    sender.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command !!!");
                }
            } else if (args[0].equalsIgnoreCase("gui")) {
                if (sender instanceof Player) {
                    Player p = (Player) sender;
                    if (p.hasPermission("meltitems.command.gui")) {
                        ItemsGui.openGui(p);
                    } else {
                        p.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command !!!");
                    }
                } else {
                    sender.sendMessage("\u00a74You must be a player to do this !");
                }
            } else {
                sender.sendMessage(ChatColor.DARK_RED + "Unknown command !");
            }
        } else {
            sender.sendMessage(ChatColor.YELLOW + this.getDescription().getName() + " " + this.getDescription().getVersion() + " by Example_Dev");
            sender.sendMessage(ChatColor.GREEN + "Available commands: /meltitems <reload/gui>");
            sender.sendMessage(ChatColor.GREEN + "Command aliases: /mi <reload/gui>");
        }
        // Always true, so Bukkit never adds the command's usage message to these replies.
        return true;
    }
}

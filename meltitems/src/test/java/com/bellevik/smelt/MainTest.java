/*
 * Tests Main against the stub server: config creation and recipes on enable, command permissions
 * and arguments, reload, GUI paging and the furnace handlers' damage rules. Each test gets a new
 * Main and Server with config.yml removed. The helpers run, click, pageAfter and smelt send
 * commands and events through the stub, then read back messages, the cancel flag, the open page or
 * the result.
 */
package com.bellevik.smelt;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.*;

class MainTest {
    final Server server = new Server();
    final Main main = new Main();
    final Path config = main.getDataFolder().toPath().resolve("config.yml");
    final List<String> log = new ArrayList<>();
    final CommandSender sender = new CommandSender();
    final Player player = new Player();

    @BeforeEach
    void enable() throws Exception {
        // Deleting the file keeps a test from inheriting the config another test wrote;
        // enableAndDisable checks that enabling recreates it.
        Files.deleteIfExists(config);
        // The filter only records messages: add returns true for an ArrayList, so every record
        // still reaches the handlers.
        main.getLogger().setFilter(record -> log.add(record.getMessage()));
        // This must come before enabling, because the stub's JavaPlugin.getServer reads the static
        // Bukkit server.
        Bukkit.setServer(server);
        server.getPluginManager().enablePlugin(main);
    }

    String run(CommandSender who, String line) {
        // The list is cleared first so the result holds only this command's replies, joined with
        // newlines.
        who.messages.clear();
        server.dispatchCommand(who, line);
        return String.join("\n", who.messages);
    }

    @Test
    void enableAndDisable() {
        assertTrue(Files.exists(config));
        FurnaceRecipe recipe = (FurnaceRecipe) server.getRecipes().get(0);
        assertEquals(DIAMOND_SWORD, recipe.getInput().getType());
        assertEquals(2, recipe.getResult().getAmount());
        // The prefix is ChatColor.RED's code, so the close button is named in red.
        assertEquals("\u00a7cClose", CustomItems.close.getItemMeta().getDisplayName());
        server.getPluginManager().disablePlugin(main);
        assertEquals(List.of("MeltItems 1.0 has successfully enabled !!!", "MeltItems 1.0 has successfully disabled !!!"), log);
    }

    @Test
    void helpAndUnknownArgument() {
        String help = run(sender, "meltitems");
        // matches needs the whole text to match, and . does not cross line breaks, so the help
        // must be exactly three lines.
        assertTrue(help.matches("\u00a7eMeltItems 1.0 by Example_Dev\n.*\n.*aliases: /mi <reload/gui>"));
        assertEquals(help, run(sender, "mi reload now"));
        assertEquals("\u00a74Unknown command !", run(sender, "mi foo"));
    }

    @Test
    void reloadNeedsPermissionAndReplacesRecipes() throws Exception {
        Files.writeString(config, "Item25: COBBLESTONE\nrecipes:\n- GOLDEN_SWORD,IRON_NUGGET,9\n- ARROW,IRON_NUGGET,1\n");
        assertTrue(run(sender, "mi reload").endsWith("permission to use this command !!!"));
        sender.permissions.add("meltitems.command.reload");
        server.addRecipe(new FurnaceRecipe(new ItemStack(DIAMOND), ARROW));
        assertEquals("\u00a7aMeltItems config has beed reloaded !", run(sender, "mi reload"));
        assertEquals("COBBLESTONE", Global.item25);
        assertEquals(3, server.getRecipes().size());
        assertEquals(9, Main.smeltable.get(GOLDEN_SWORD));
        ItemsGui.openGui(player);
        // Two next clicks from the diamond page (page 0) reach page 2, GOLDEN_, whose slot 0 holds
        // GOLDEN_SWORD.
        Inventory gold = pageAfter(pageAfter(player.getOpenInventory()));
        assertEquals(List.of("\u00a7aMelts into 9 IRON_NUGGET"), gold.getItem(0).getItemMeta().getLore());
        assertEquals("6 IRON_INGOT", smelt(ARROW, 0, 6));
    }

    @Test
    void guiNeedsPlayerWithPermissionAndPagesThroughTiers() {
        assertEquals("\u00a74You must be a player to do this !", run(sender, "mi gui"));
        assertTrue(run(player, "mi gui").endsWith("permission to use this command !!!"));
        player.permissions.add("meltitems.command.gui");
        run(player, "mi gui");
        Inventory diamond = player.getOpenInventory();
        assertEquals(DIAMOND_SWORD, diamond.getItem(0).getType());
        Inventory iron = pageAfter(diamond);
        assertEquals(List.of("\u00a7aMelts into 5 IRON_INGOT"), iron.getItem(5).getItemMeta().getLore());
        // From the iron page (page 1), previous gives (1 + 4 - 1) % 4 = 0, the diamond page; true
        // means the click was cancelled.
        assertTrue(click(iron, 9));
        assertEquals(diamond, player.getOpenInventory());
        click(diamond, 9);
        // Previous from the diamond page wraps to page 3, STONE_, and its slot 4 holds KINDS[4],
        // HOE.
        assertEquals(STONE_HOE, player.getOpenInventory().getItem(4).getType());
        assertTrue(click(player.getOpenInventory(), 13));
        assertNull(player.getOpenInventory());
        assertFalse(click(new Inventory(18), 13));
    }

    boolean click(Inventory inventory, int slot) {
        InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    Inventory pageAfter(Inventory page) {
        click(page, 17);
        return player.getOpenInventory();
    }

    String smelt(Material source, int damage, int amount) {
        ItemStack item = new ItemStack(source);
        item.setDurability((short) damage);
        FurnaceSmeltEvent event = new FurnaceSmeltEvent(item, new ItemStack(IRON_INGOT, amount));
        server.getPluginManager().callEvent(event);
        return event.getResult().getAmount() + " " + event.getResult().getType();
    }

    @Test
    void smeltingCutsResultByDamage() {
        // IRON_SWORD has max durability 250: 25 % is 62, 50 % is 125, 75 % is 187.
        assertEquals("4 IRON_INGOT", smelt(IRON_SWORD, 61, 4));
        // 124 is past 25 % of 250 but short of 50 %, and 4 ingots drop to 3.
        assertEquals("3 IRON_INGOT", smelt(IRON_SWORD, 124, 4));
        assertEquals("3 IRON_INGOT", smelt(IRON_SWORD, 62, 3));
        assertEquals("2 IRON_INGOT", smelt(IRON_SWORD, 62, 2));
        assertEquals("2 IRON_INGOT", smelt(IRON_SWORD, 186, 5));
        // At 187, which is 75 %, the result turns into nuggets: 6 ingots give 3 IRON_NUGGET.
        assertEquals("3 IRON_NUGGET", smelt(IRON_SWORD, 187, 6));
        assertEquals("6 IRON_INGOT", smelt(BARRIER, 1, 6));
        Global.canRemoveOn75 = Global.on50Divide = Global.removeOnOne = false;
        assertEquals("4 IRON_INGOT", smelt(IRON_SWORD, 62, 4));
        assertEquals("5 IRON_INGOT", smelt(IRON_SWORD, 125, 5));
        Global.canRemoveOn75 = true;
        // With only canRemoveOn75 back on, 2 ingots at 62 damage now drop to 1, where with all
        // switches on they stayed 2.
        assertEquals("1 IRON_INGOT", smelt(IRON_SWORD, 62, 2));
    }

    @Test
    void fuelBurnsUnlessItemIsAtItsMaxDurabilityValue() {
        for (int damage = 249; damage <= 250; damage++) {
            Furnace furnace = new Furnace();
            furnace.getInventory().setSmelting(new ItemStack(IRON_SWORD));
            furnace.getInventory().getSmelting().setDurability((short) damage);
            FurnaceBurnEvent event = new FurnaceBurnEvent(new Block(furnace));
            // The event starts cancelled and not burning, so the assertion sees only what the
            // listener sets. At 249 damage the listener must light the fuel and uncancel the
            // event. At 250, the sword's full durability, it must leave the fuel unlit or the
            // event cancelled.
            event.setCancelled(true);
            event.setBurning(false);
            server.getPluginManager().callEvent(event);
            assertEquals(damage < 250, event.isBurning() && !event.isCancelled());
        }
    }
}

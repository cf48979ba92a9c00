// Host example, not a server: runs each input line as a console command of the plugin.
package example;

import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class HostExample {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        String main = new PluginDescriptionFile(HostExample.class.getResourceAsStream("/plugin.yml")).getMain();
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        server.getPluginManager().enablePlugin(plugin);
        CommandSender console = new CommandSender() {
            public boolean hasPermission(String name) { return true; }
        };
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); console.messages.clear()) {
            server.dispatchCommand(console, input.nextLine());
            console.messages.forEach(System.out::println);
        }
        server.getPluginManager().disablePlugin(plugin);
    }
}

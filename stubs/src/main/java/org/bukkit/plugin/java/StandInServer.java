// Stand-in for the Minecraft server.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.GameMode;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    final JavaPlugin plugin;

    public StandInServer(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
            plugin.commands.put(name, new PluginCommand(name));
        }
        plugin.onEnable();
    }

    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split("\\s+");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Commande inconnue.");
            return false;
        }
        // A false result is only returned here. Bukkit would also send the command's usage
        // message, if one is set, to the sender.
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        var server = new StandInServer(new File("plugins"));
        var player = new User();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> server.dispatch(player, line));
        server.plugin.onDisable();
    }

    public static class User implements Player, PlayerInventory {
        public final List<String> messages = new ArrayList<>();
        ItemStack[] contents = new ItemStack[36], armor = new ItemStack[4];
        GameMode gameMode = GameMode.SURVIVAL;

        public void sendMessage(String message) {
            System.out.println(message);
            messages.add(message);
        }

        public PlayerInventory getInventory() {
            return this;
        }

        public GameMode getGameMode() {
            return gameMode;
        }

        public void setGameMode(GameMode mode) {
            gameMode = mode;
        }

        public ItemStack[] getContents() {
            return contents;
        }

        public ItemStack[] getArmorContents() {
            return armor;
        }

        public void setItem(int slot, ItemStack item) {
            contents[slot] = item;
        }

        public void setArmorContents(ItemStack[] items) {
            armor = items;
        }
    }
}

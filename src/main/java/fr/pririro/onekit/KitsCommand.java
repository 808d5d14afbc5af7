/*
 * Answers /kits by sending the names of the kits stored in kit.yml as a single chat message. It
 * rereads the file on every call and keeps the latest list in a public field.
 */
package fr.pririro.onekit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class KitsCommand implements CommandExecutor {
    /**
     * Rebuilt on each valid call, so it holds only the names from the most recent listing, and it
     * is null before the first one.
     */
    public List<String> kits;
    private KitMain main;

    KitsCommand(KitMain main){
        this.main = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {

        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("kits")) {
                // Any argument at all only sends the usage line.
                if(args.length != 0){
                    p.sendMessage("§cUtilisation : /kits");
                }
                else {

                    File file = new File(main.getDataFolder(), "/kit.yml");
                    FileConfiguration configuration = YamlConfiguration.loadConfiguration(file);

                    String key = "kit";

                    ConfigurationSection configurationSection = configuration.getConfigurationSection(key);

                    // getKeys(false) returns only the direct children of kit, meaning kit names,
                    // not their slots or armor.
                    kits = new ArrayList<>();
                    if (configurationSection != null) {
                        // With no section the list stays empty and prints as [].
                        kits.addAll(configurationSection.getKeys(false));
                    }

                    // List.toString formats the names in brackets, for example [pvp, build].
                    p.sendMessage(kits.toString());
                }
            }
        }
        return false;
    }
}

/*
 * Handles /delkit for players by reading kit.yml from the plugin's data folder, removing the named
 * entry under the kit section, and writing the file back. Each call reloads the file, so it sees
 * kits saved by /setkit without any shared in-memory state.
 */
package fr.pririro.onekit;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DelKitCommand implements CommandExecutor {
    private KitMain main;

    DelKitCommand(KitMain main){
        this.main = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(sender instanceof Player){
            Player p = (Player) sender;

            // This compares the registered command name, so an alias typed by the player still
            // reaches this branch.
            if(cmd.getName().equalsIgnoreCase("delkit")){
                // Any argument count other than exactly one gets a prompt, and returning true
                // keeps Bukkit from also printing the usage text.
                if (args.length != 1){
                    p.sendMessage("§aVeuillez rentrer le nom du kit que vous souhaitez supprimer.");
                    return true;
                }
                if(args.length == 1) {
                    String name= args[0];

                    File file = new File(main.getDataFolder(), "/kit.yml");
                    FileConfiguration configuration = YamlConfiguration.loadConfiguration(file);

                    String key = "kit";

                    ConfigurationSection configurationSection = configuration.getConfigurationSection(key);

                    // A missing kit section, as when kit.yml is absent or empty, is reported the
                    // same way as an unknown name.
                    if(configurationSection == null || !configurationSection.contains(name)){
                        p.sendMessage("§cCe Kit n'existe pas.");
                        return true;
                    }
                    // Setting a path to null removes it, so the kit's whole subtree of slots,
                    // armor and game mode goes at once.
                    configurationSection.set(name, null);
                    p.sendMessage("§aLe kit a bien été supprimé.");

                    try {
                        configuration.save(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        }
        // Console senders and other commands get false, which makes Bukkit print the command's
        // usage.
        return false;
    }
}

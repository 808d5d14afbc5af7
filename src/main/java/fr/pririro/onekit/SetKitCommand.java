/*
 * Handles /setkit by capturing the sending player's current inventory, armor and game mode into
 * kit.yml under kit.<name>. The file is loaded, updated in memory and saved once at the end. Other
 * kits survive, and reusing a name overwrites that kit's keys.
 */
package fr.pririro.onekit;

import java.io.File;
import java.io.IOException;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SetKitCommand implements CommandExecutor{
    private KitMain main;

    SetKitCommand(KitMain main){
        this.main = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(sender instanceof Player){
            Player p = (Player) sender;

            // This matches the label the sender typed, so only the literal setkit passes, not an
            // alias.
            if(label.equalsIgnoreCase("setkit")){

                // More than one argument skips both branches and returns false, so Bukkit shows
                // the usage text.
                if(args.length == 0){
                    p.sendMessage("§aVeuillez attribuer un nom au Kit.");
                    return true;
                }

                if(args.length == 1){
                    String name= args[0];

                    // The file is loaded fresh on each call; a missing file yields an empty
                    // configuration.
                    File file = new File(main.getDataFolder(), "/kit.yml");

                    FileConfiguration configuration = YamlConfiguration.loadConfiguration(file);

                    // A name containing dots nests deeper, so "a.b" is written under kit.a.b.
                    String keyarmor = "kit."+name+".armor";

                    // Indices 0 to 35 are the hotbar and main storage. Each is written as slotN,
                    // and an empty slot gives null, which removes that key, so saving over a kit
                    // clears items no longer held.
                    for(int i=0;i<=35;i++){
                        ItemStack item = p.getInventory().getContents()[i];
                        configuration.set("kit." + name + ".inventory.slot" + String.valueOf(i), item);
                    }

                    // Bukkit orders armor contents as boots, leggings, chestplate, helmet, hence
                    // index 3 for the helmet and 0 for the boots.
                    ItemStack helmet = p.getInventory().getArmorContents()[3];
                    ItemStack chestplate = p.getInventory().getArmorContents()[2];
                    ItemStack leggings = p.getInventory().getArmorContents()[1];
                    ItemStack boots = p.getInventory().getArmorContents()[0];
                    GameMode gamemode = p.getGameMode();

                    int gamemodeNumber = 0;

                    // The stored numbers follow the vanilla game mode ids: survival 0, creative 1,
                    // adventure 2, spectator 3.
                    switch(gamemode){
                        case CREATIVE:
                            gamemodeNumber = 1;
                            configuration.set("kit." + name + ".gamemode", gamemodeNumber);
                            break;

                        case SURVIVAL:
                            gamemodeNumber = 0;
                            configuration.set("kit." + name + ".gamemode", gamemodeNumber);
                            break;

                        case ADVENTURE:
                            gamemodeNumber = 2;
                            configuration.set("kit." + name + ".gamemode", gamemodeNumber);
                            break;

                        case SPECTATOR:
                            gamemodeNumber = 3;
                            configuration.set("kit." + name + ".gamemode", gamemodeNumber);
                            break;

                        // Any other mode stores a text marker instead of a number.
                        default:
                            configuration.set("kit." + name + ".gamemode", "y a eu un soucis chef");
                    }

                    //Setting Armor
                    configuration.set(keyarmor + ".helmet", helmet);
                    configuration.set(keyarmor + ".chestplate", chestplate);
                    configuration.set(keyarmor + ".leggings", leggings);
                    configuration.set(keyarmor + ".boots", boots);

                    try {
                        // Saving writes the whole configuration, including every other kit that
                        // was loaded.
                        configuration.save(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    p.sendMessage("§aVotre Kit a bien été sauvegardé.");
                    return true;
                }
            }
        }
        return false;
    }
}

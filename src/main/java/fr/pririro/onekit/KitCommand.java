/*
 * Applies a saved kit to the player who runs the kit command. On each call it reads kit.yml from
 * the plugin's data folder. If the named kit has a section, it overwrites all 36 inventory slots,
 * the four armor pieces and the game mode with the stored values, then confirms in chat. A wrong
 * argument count gets a prompt instead, and senders that are not players get false.
 */
package fr.pririro.onekit;

import java.io.File;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitCommand implements CommandExecutor {
    private KitMain main;

    KitCommand(KitMain main){
        this.main = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(sender instanceof Player){
            Player p = (Player) sender;

            // Any other command name falls through to the final return false.
            if(cmd.getName().equalsIgnoreCase("kit")){
                if (args.length != 1){
                    p.sendMessage("§aVeuillez rentrer le nom du kit.");
                    return true;
                }
                String name= args[0];

                File file = new File(main.getDataFolder(), "/kit.yml");
                FileConfiguration configuration = YamlConfiguration.loadConfiguration(file);

                String key = "kit."+name;

                // A kit counts as missing unless its key holds a section, so a kit key holding a
                // plain value is rejected too.
                if(configuration.getConfigurationSection(key) == null){
                    p.sendMessage("§cCe Kit n'existe pas.");
                    return true;
                }

                // Every slot from 0 to 35 is written, so a slot the kit leaves empty gets null and
                // loses the player's current item.
                for(int i=0;i<=35;i++){
                    p.getInventory().setItem(i, configuration.getItemStack(key + ".inventory.slot" + i));
                }

                // The array order is boots, leggings, chestplate, helmet.
                p.getInventory().setArmorContents(new ItemStack[]{
                        configuration.getItemStack(key + ".armor.boots"),
                        configuration.getItemStack(key + ".armor.leggings"),
                        configuration.getItemStack(key + ".armor.chestplate"),
                        configuration.getItemStack(key + ".armor.helmet")});

                GameMode[] gamemodes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
                // The stored number indexes this array: 1 gives CREATIVE, and a missing value
                // reads as 0, which gives SURVIVAL. A value outside 0..3 throws
                // ArrayIndexOutOfBoundsException.
                p.setGameMode(gamemodes[configuration.getInt(key + ".gamemode")]);

                p.sendMessage("§aVous avez bien reçu le kit.");
                return true;
            }
        }
        return false;
    }
}

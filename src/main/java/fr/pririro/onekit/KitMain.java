/*
 * Registers one executor per command on enable, each handed the plugin so it can locate kit.yml in
 * the data folder; getCommand returns null for any name not declared in plugin.yml.
 */
package fr.pririro.onekit;

import org.bukkit.plugin.java.JavaPlugin;

public class KitMain extends JavaPlugin {

    @Override
    public void onEnable() {

        getCommand("setkit").setExecutor(new SetKitCommand(this));
        getCommand("kit").setExecutor(new KitCommand(this));
        getCommand("delkit").setExecutor(new DelKitCommand(this));
        getCommand("kits").setExecutor(new KitsCommand(this));

    }

    @Override
    public void onDisable() {

    }
}

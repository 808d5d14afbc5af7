// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    File dataFolder;
    final Map<String, PluginCommand> commands = new HashMap<>();

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public abstract void onEnable();

    public abstract void onDisable();
}

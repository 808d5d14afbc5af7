// Stand-in for the Bukkit API.
package org.bukkit.command;

public class PluginCommand extends Command {
    public PluginCommand(String name) {
        super(name);
    }
}

// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    STONE, APPLE, DIAMOND_HELMET, IRON_BOOTS
}

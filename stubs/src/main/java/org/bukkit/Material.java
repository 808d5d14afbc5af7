// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    APPLE, DIAMOND_HELMET, IRON_BOOTS
}

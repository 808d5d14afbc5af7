// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack[] getContents();
    ItemStack[] getArmorContents();
    void setItem(int slot, ItemStack item);
    void setArmorContents(ItemStack[] items);
}

// Bukkit API stand-in.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

class ItemStack(val type: Material) {
    /**
     * Shared, not copied as in Bukkit.
     */
    var itemMeta = ItemMeta()
    var amount = 1
}

class AnvilInventory(private vararg val items: ItemStack?) {
    fun getItem(slot: Int) = items[slot]
}

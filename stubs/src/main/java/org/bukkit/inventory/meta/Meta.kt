// Bukkit API stand-in.
package org.bukkit.inventory.meta

import org.bukkit.persistence.PersistentDataContainer

class ItemMeta {
    var displayName = ""
    var lore: List<String>? = null
        get() = field?.toMutableList()
    val persistentDataContainer = PersistentDataContainer()
}

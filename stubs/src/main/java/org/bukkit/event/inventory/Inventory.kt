// Bukkit API stand-in.
package org.bukkit.event.inventory

import org.bukkit.inventory.AnvilInventory
import org.bukkit.inventory.ItemStack

class PrepareAnvilEvent(val inventory: AnvilInventory, var result: ItemStack?)

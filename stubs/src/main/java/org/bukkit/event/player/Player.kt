// Bukkit API stand-in.
package org.bukkit.event.player

import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.block.Action
import org.bukkit.inventory.ItemStack

/**
 * Cancellation is a constructor argument here.
 */
class PlayerInteractEvent(val player: Player, val action: Action, val item: ItemStack?, val clickedBlock: Block?, var isCancelled: Boolean)

// Bukkit API stand-in.
package org.bukkit.event.block

import org.bukkit.block.Block
import org.bukkit.inventory.ItemStack

enum class Action { RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK }
/**
 * Not cancellable here.
 */
class BlockPlaceEvent(val block: Block, val itemInHand: ItemStack)

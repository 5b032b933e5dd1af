// Bukkit API stand-in.
package org.bukkit.block

import org.bukkit.*
import org.bukkit.entity.EntityType

class Block(var type: Material, var spawnedType: EntityType?) {
    /**
     * Unlike Bukkit, each block has a new world.
     */
    val world = World()
    val location = Location()
    val state get() = CreatureSpawner(this)
}

class CreatureSpawner(private val block: Block) {
    var spawnedType = block.spawnedType
    fun update() { block.spawnedType = spawnedType }
}

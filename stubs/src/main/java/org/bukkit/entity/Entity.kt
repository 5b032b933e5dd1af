// Bukkit API stand-in.
package org.bukkit.entity

import org.bukkit.*

enum class EntityType { PIG, ZOMBIE }

/**
 * Constructible here; Bukkit's Player is an interface.
 */
class Player {
    val location = Location()
    val heard = mutableListOf<Sound>()
    val told = mutableListOf<String>()
    fun playSound(location: Location, sound: Sound, volume: Float, pitch: Float) = heard.add(sound)
    fun sendMessage(message: String) = told.add(message)
}

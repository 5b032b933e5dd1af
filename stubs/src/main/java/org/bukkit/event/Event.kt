// Bukkit API stand-in.
package org.bukkit.event

/**
 * No priority here, unlike Bukkit's EventHandler.
 */
annotation class EventHandler(val ignoreCancelled: Boolean = false)

interface Listener

// Bukkit API stand-in.
package org.bukkit.plugin

import org.bukkit.event.*
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.plugin.java.JavaPlugin

class PluginManager {
    private val listeners = ArrayList<Listener>()
    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
    fun callEvent(event: Any) = listeners.forEach { listener ->
        for (method in listener.javaClass.methods)
            // Unlike Bukkit, ignoreCancelled applies only to PlayerInteractEvent, without
            // priorities.
            if (method.getAnnotation(EventHandler::class.java)?.run { ignoreCancelled && event is PlayerInteractEvent && event.isCancelled } == false && method.parameterTypes[0].isInstance(event)) method.invoke(listener, event)
    }
}

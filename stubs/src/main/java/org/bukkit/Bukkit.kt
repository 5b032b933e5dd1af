// Bukkit API stand-in.
package org.bukkit

import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.PluginManager
import org.bukkit.plugin.java.JavaPlugin

enum class ChatColor(val code: Char) {
    GRAY('7'), RED('c');
    override fun toString() = "§$code"
    companion object {
        @JvmStatic fun translateAlternateColorCodes(alt: Char, text: String) = text.replace(Regex("[$alt](?=(?i)[0-9a-fk-or])"), "§")
        @JvmStatic fun stripColor(text: String) = text.replace(Regex("(?i)§[0-9a-fk-or]"), "")
    }
}

enum class Material { AIR, SHEARS, SPAWNER }
enum class Sound { ENTITY_ITEM_BREAK }
data class NamespacedKey(val plugin: JavaPlugin, val key: String)
class Location

class World {
    val dropped = mutableListOf<ItemStack>()
    fun dropItemNaturally(location: Location, item: ItemStack) = dropped.add(item)
}

object Bukkit {
    @JvmStatic var pluginManager = PluginManager()

    /**
     * Bukkit has no main; this one resets the plugin manager and enables the class plugin.yml
     * names as main.
     */
    @JvmStatic fun main(args: Array<String>) {
        val yml = javaClass.getResource("/plugin.yml")!!.readText()
        fun read(key: String) = Regex("(?m)^$key: *(.+)").find(yml)!!.groupValues[1]
        pluginManager = PluginManager()
        (Class.forName(read("main")).getDeclaredConstructor().newInstance() as JavaPlugin).onEnable()
        println("${read("name")} enabled")
    }
}

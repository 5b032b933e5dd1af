// Bukkit API stand-in.
package org.bukkit.plugin.java

open class JavaPlugin {
    /**
     * Starts empty; no config.yml is loaded.
     */
    val config = FileConfiguration()
    open fun onEnable() {}
}

class FileConfiguration : HashMap<String, Any>() {
    fun getString(path: String, def: String) = get(path) as String? ?: def
    fun getBoolean(path: String, def: Boolean) = get(path) as Boolean? ?: def
}

// Bukkit API stand-in.
package org.bukkit.persistence

import org.bukkit.NamespacedKey

enum class PersistentDataType { STRING }

class PersistentDataContainer : HashMap<NamespacedKey, Any>() {
    /**
     * The type is ignored, unlike Bukkit.
     */
    fun set(key: NamespacedKey, type: PersistentDataType, value: Any) { put(key, value) }
    fun has(key: NamespacedKey, type: PersistentDataType) = containsKey(key)
    fun <T> get(key: NamespacedKey, type: PersistentDataType) = get(key) as T?
}

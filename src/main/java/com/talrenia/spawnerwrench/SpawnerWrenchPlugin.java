/*
 * On enable, registers a SpawnerWrenchListener holding this plugin, so its handlers receive server
 * events.
 */
package com.talrenia.spawnerwrench;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SpawnerWrenchPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new SpawnerWrenchListener(this), this);
    }
}

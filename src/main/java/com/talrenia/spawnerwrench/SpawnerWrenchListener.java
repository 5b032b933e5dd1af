/*
 * Lets a pair of shears with a configured display name pick up a spawner block as an item that
 * remembers its mob type, and restores that type when the item is placed. A right-click on a
 * spawner with the wrench drops a spawner item tagged under spawnerKey and removes the block. It
 * then counts down the uses stored in the wrench's first lore line. The place handler reads the
 * same key back onto the new spawner block. The anvil handler blanks the result whenever the
 * wrench sits in the first slot.
 */
package com.talrenia.spawnerwrench;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class SpawnerWrenchListener implements Listener {

    private final SpawnerWrenchPlugin plugin;
    /**
     * Holds the mob type's enum name on dropped spawner items; onPlayerInteract writes it and
     * onBlockPlace reads it, so both depend on this one key.
     */
    private final NamespacedKey spawnerKey;

    public SpawnerWrenchListener(SpawnerWrenchPlugin plugin) {
        this.plugin = plugin;
        this.spawnerKey = new NamespacedKey(plugin, "spawner_type");
    }

    @EventHandler(ignoreCancelled = true)
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        ItemStack item = event.getItem();
        Block block = event.getClickedBlock();

        if (item == null || item.getType() != Material.SHEARS) {
            return;
        }

        if (block == null || block.getType() != Material.SPAWNER) {
            return;
        }

        if (event.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }

        ItemMeta meta = item.getItemMeta();
        // Only shears whose name equals the configured "wrench-name" after '&' codes are
        // translated count as the wrench; other shears fall through with the event untouched.
        if (meta == null || !meta.getDisplayName().equals(
                ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("wrench-name", "&6Spawner Wrench")))) {
            return;
        }

        // The cast holds because the block type was checked to be SPAWNER above.
        CreatureSpawner spawner = (CreatureSpawner) block.getState();
        EntityType spawnerType = spawner.getSpawnedType();

        ItemStack spawnerItem = new ItemStack(Material.SPAWNER);
        ItemMeta spawnerMeta = spawnerItem.getItemMeta();
        // A spawner with no mob type drops as an untagged item, which onBlockPlace later ignores.
        if (spawnerMeta != null && spawnerType != null) {
            PersistentDataContainer container = spawnerMeta.getPersistentDataContainer();
            container.set(spawnerKey, PersistentDataType.STRING, spawnerType.name());
            spawnerItem.setItemMeta(spawnerMeta);
        }

        block.getWorld().dropItemNaturally(block.getLocation(), spawnerItem);

        block.setType(Material.AIR);

        // The first lore line holds the remaining uses as "Uses left: <n>"
        List<String> lore = meta.getLore();
        if (lore != null && !lore.isEmpty()) {
            // For "Uses left: 3", stripping colour and splitting on ": " gives ["Uses left", "3"],
            // so usesLeft is 2 and the line is rewritten in gray; at "Uses left: 1" the count
            // reaches 0 and the wrench breaks. A wrench with no lore never wears out.
            String[] loreParts = ChatColor.stripColor(lore.get(0)).split(": ");
            int usesLeft = Integer.parseInt(loreParts[1]) - 1;

            if (usesLeft > 0) {
                lore.set(0, ChatColor.GRAY + "Uses left: " + usesLeft);
                meta.setLore(lore);
                item.setItemMeta(meta);
            } else {
                item.setAmount(0);

                if (plugin.getConfig().getBoolean("play-broken-sound", true)) {
                    player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1.0f, 1.0f);
                }
                if (plugin.getConfig().getBoolean("show-broken-message", true)) {
                    player.sendMessage(ChatColor.RED + "Your Spawner Wrench has broken!");
                }
            }
        }

        // Cancelling happens only after a wrench pickup, so other clicks with shears or on
        // spawners keep their normal behaviour.
        event.setCancelled(true);
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        ItemStack item = event.getItemInHand();
        if (item == null || item.getType() != Material.SPAWNER) {
            return;
        }

        ItemMeta meta = item.getItemMeta();
        if (meta == null) {
            return;
        }

        PersistentDataContainer container = meta.getPersistentDataContainer();
        if (!container.has(spawnerKey, PersistentDataType.STRING)) {
            return;
        }

        String spawnerTypeName = container.get(spawnerKey, PersistentDataType.STRING);
        if (spawnerTypeName == null || spawnerTypeName.isEmpty()) {
            return;
        }

        // The stored string is the enum name written by spawnerType.name(), so valueOf maps it
        // back to the same type.
        EntityType spawnerType = EntityType.valueOf(spawnerTypeName);

        Block block = event.getBlock();
        if (block.getType() == Material.SPAWNER) {
            CreatureSpawner spawner = (CreatureSpawner) block.getState();
            spawner.setSpawnedType(spawnerType);
            // getState returns a snapshot, so without update() the new mob type would never reach
            // the placed block.
            spawner.update();
        }
    }

    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent event) {
        AnvilInventory inventory = event.getInventory();

        ItemStack item = inventory.getItem(0);
        if (item == null || item.getType() != Material.SHEARS) {
            return;
        }

        // Keep the wrench from being repaired or renamed in an anvil
        ItemMeta meta = item.getItemMeta();
        if (meta != null && meta.getDisplayName().equals(
                ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("wrench-name", "&6Spawner Wrench")))) {
            // An empty result means the anvil offers no output, so the wrench can't be repaired or
            // renamed there.
            event.setResult(null);
        }
    }
}

/*
 * Fires interact, place and anvil events at the plugin's listener and checks cancellation, drops,
 * wrench lore and amount, and feedback to the player; before each test Bukkit.main installs a
 * fresh plugin manager and enables the plugin from plugin.yml.
 */
package com.talrenia.spawnerwrench;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class SpawnerWrenchListenerTest {

    private final Player player = new Player();
    private final Block block = new Block(Material.SPAWNER, EntityType.ZOMBIE);

    @Before
    public void start() {
        // Without a fresh manager, listeners from earlier tests would also handle each event.
        Bukkit.main(new String[0]);
    }

    private ItemStack wrench(String... lore) {
        ItemStack item = new ItemStack(Material.SHEARS);
        var meta = item.getItemMeta();
        meta.setDisplayName("\u00a76Spawner Wrench");
        meta.setLore(List.of(lore));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * True when the handler cancelled this right- or left-click on the zombie spawner.
     */
    private boolean click(ItemStack item, Action action) {
        var event = new PlayerInteractEvent(player, action, item, block, false);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void onlyARightClickOnASpawnerWithTheWrenchPicksItUp() {
        assertFalse(click(new ItemStack(Material.SHEARS), Action.RIGHT_CLICK_BLOCK));
        assertFalse(click(wrench(), Action.LEFT_CLICK_BLOCK));
        // Starts cancelled, so its result is not checked; the single expected drop allows only one
        // pickup across these clicks.
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, wrench(), block, true));
        assertTrue(click(wrench(), Action.RIGHT_CLICK_BLOCK));
        assertFalse(click(wrench(), Action.RIGHT_CLICK_BLOCK));
        assertEquals(1, block.getWorld().getDropped().size());
    }

    @Test
    public void placingThePickedUpSpawnerRestoresItsMob() {
        click(wrench(), Action.RIGHT_CLICK_BLOCK);
        Block placed = new Block(Material.SPAWNER, EntityType.PIG);
        // The dropped item, placed into a pig spawner, must turn it back to zombie.
        Bukkit.getPluginManager().callEvent(new BlockPlaceEvent(placed, block.getWorld().getDropped().get(0)));
        assertEquals(EntityType.ZOMBIE, placed.getSpawnedType());
    }

    @Test
    public void eachUseWearsTheWrenchUntilItBreaks() {
        ItemStack wrench = wrench("Uses left: 2");
        click(wrench, Action.RIGHT_CLICK_BLOCK);
        assertEquals(List.of(ChatColor.GRAY + "Uses left: 1"), wrench.getItemMeta().getLore());
        // Reset so the second click is again a pickup on a spawner.
        block.setType(Material.SPAWNER);
        click(wrench, Action.RIGHT_CLICK_BLOCK);
        // Uses go from 2 to 1 to broken: amount 0, one break sound and one red message.
        assertEquals(0, wrench.getAmount());
        assertEquals(List.of(Sound.ENTITY_ITEM_BREAK), player.getHeard());
        assertEquals(List.of(ChatColor.RED + "Your Spawner Wrench has broken!"), player.getTold());
    }

    @Test
    public void anvilLeavesNoResultForTheWrench() {
        ItemStack wrench = wrench();
        // The wrench in slot 0 is also the starting result, which the handler must clear.
        var event = new PrepareAnvilEvent(new AnvilInventory(wrench), wrench);
        Bukkit.getPluginManager().callEvent(event);
        assertNull(event.getResult());
    }
}

/*
 * Boots the plugin by registering the /rmd executor and tab completer, copying config.yml and
 * data.yml out of the jar when missing, building ConfigManager and starting one repeating
 * main-thread task. Each run damages players inside the configured radiation box. Separately, it
 * damages players with the "radiation_damage" permission who stand on mycelium. Every setting is
 * reread on each run, so command changes take effect without a restart.
 */
package net.milavo.radiationmd;

import java.io.File;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class RadiationMD extends JavaPlugin {
    /**
     * Set first in onEnable so the scheduler call and other classes can reach the plugin instance.
     */
    public static Plugin plugin;

    @Override
    public void onEnable() {
        plugin = this;
        this.getCommand("rmd").setExecutor(new Command());
        this.getCommand("rmd").setTabCompleter(new TabCompleter());

        // Plugin startup logic
        if (!new File(Bukkit.getServer().getPluginManager().getPlugin(plugin.getName()).getDataFolder(), "config.yml").exists()) {
            saveResource("config.yml", false);
        }
        if (!new File(Bukkit.getServer().getPluginManager().getPlugin(plugin.getName()).getDataFolder(), "data.yml").exists()) {
            saveResource("data.yml", false);
        }
        new ConfigManager(this);
        // Applies radiation and mycelium damage every 40 ticks
        new BukkitRunnable() {
            @Override
            public void run() {
                if (ConfigManager.getConfig().getBoolean("enable-radiation")) {
                    // Missing keys read as 0, so a zone that was never created centres on 0,0,0.
                    int X = ConfigManager.getData().getInt("radiation-x");
                    int Y = ConfigManager.getData().getInt("radiation-y");
                    int Z = ConfigManager.getData().getInt("radiation-z");
                    // The zone is in the world it was created in; players in other worlds are
                    // never matched by the centre.
                    World world = Bukkit.getWorld(ConfigManager.getData().getString("radiation-world", "world"));
                    Location loc = new Location(world, X, Y, Z);
                    int radius = ConfigManager.getConfig().getInt("radiation-radius");
                    // The search is a box, not a sphere: a radius of 30 covers 30 blocks each way
                    // on X and Z and a fixed 200 blocks up and down.
                    Collection<Entity> nearbyEntities = loc.getWorld().getNearbyEntities(loc, radius, 200, radius);
                    for (Entity entity: nearbyEntities) {
                        if(entity instanceof Player p) {
                            p.damage(ConfigManager.getConfig().getInt("radiation-damage"));
                            // Gliding players are pulled out of elytra flight on every run unless
                            // radiation-enable-elytra is true.
                            if(p.isGliding() == true) {
                                if(!ConfigManager.getConfig().getBoolean("radiation-enable-elytra")) {
                                    p.setGliding(false);
                                }
                            }
                        }
                    }
                }
                if(ConfigManager.getConfig().getBoolean("mycelium-damage-enable")) {
                    for(Player player : Bukkit.getOnlinePlayers()) {
                        if(player.hasPermission("radiation_damage")) {
                            int X = player.getLocation().getBlockX();
                            int Y = player.getLocation().getBlockY();
                            int Z = player.getLocation().getBlockZ();
                            World world = player.getLocation().getWorld();
                            // Block the player is standing on
                            Location location = new Location(world, X, Y-1, Z);
                            Block block = location.getBlock();

                            if(block.getType().equals(Material.MYCELIUM)) {
                                player.damage(ConfigManager.getConfig().getInt("mycelium-damage"));
                            }
                        }
                    }
                }
            }
        }.runTaskTimer(plugin,40, 40);
    }

    @Override
    public void onDisable() {
    }
}

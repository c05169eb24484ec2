// Stand-in for the Bukkit server, and the Minecraft server that starts the plugin.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final Map<String, World> worlds = new HashMap<>();
    private static final List<Player> players = new ArrayList<>();
    private static final Map<String, Plugin> plugins = new HashMap<>();

    /**
     * Bukkit returns the one running server on each call; here every call builds a new object.
     */
    public static Bukkit getServer() { return new Bukkit(); }
    public Bukkit getPluginManager() { return this; }
    public Plugin getPlugin(String name) { return plugins.get(name); }
    /**
     * An unknown name creates and stores an empty world here, where Bukkit returns null.
     */
    public static World getWorld(String name) { return worlds.computeIfAbsent(name, n -> new World(n, new HashMap<>())); }
    public static Collection<Player> getOnlinePlayers() { return players; }

    public static JavaPlugin enable() throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.description = description;
        plugins.put(plugin.getName(), plugin);
        plugin.onEnable();
        return plugin;
    }

    public static Player join(String... permissions) {
        Player player = new Player(new Location(getWorld("world"), 0, 64, 0), permissions);
        players.add(player);
        return player;
    }

    public static void main(String[] args) throws Exception {
        Command rmd = enable().getCommand("rmd");
        Player player = join("admin", "radiation_damage");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            rmd.executor.onCommand(player, rmd, "rmd", in.nextLine().split(" "));
            BukkitRunnable.tick(40);
        }
    }
}

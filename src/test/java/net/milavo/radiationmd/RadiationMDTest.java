/*
 * Enables the plugin once through the stub server, then calls the registered rmd executor and
 * completer directly. It checks the values written to config.yml, player health after scheduled
 * ticks, and the completion lists. All tests share the nether world and the server's static player
 * list, so players joined in one test stay online in the others.
 */
package net.milavo.radiationmd;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the plugin's jobs on the stand-in server.
 */
public class RadiationMDTest {
    private static final File CONFIG = new File("plugins/RadiationMD/config.yml");
    private static Command rmd;

    @BeforeClass
    public static void enable() throws Exception {
        // Removes a config.yml left by an earlier run so that no old values reach the assertions.
        CONFIG.delete();
        rmd = Bukkit.enable().getCommand("rmd");
    }

    private static Player join(int x, String... permissions) {
        Player player = Bukkit.join(permissions);
        player.location = new Location(Bukkit.getWorld("nether"), x, 64, x);
        return player;
    }

    private static void run(CommandSender sender, String line) {
        rmd.executor.onCommand(sender, rmd, "rmd", line.split(" "));
    }

    @Test
    public void commandsSaveAndReload() throws Exception {
        Player admin = join(5, "admin");
        run(admin, "radiation radius 10");
        run(admin, "radiation enable false");
        run(admin, "radiation create");
        run(admin, "radiation radius");
        // This sender lacks admin, and the radius in the asserted file stays 10, so its 99 is not
        // applied.
        run(join(0), "radiation radius 99");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(CONFIG);
        // values() follows the file's key order, so the expected list fixes order as well as
        // content; the second entry is the radius key set below.
        assertEquals(List.of(true, 10, 2, false, true, 1), List.copyOf(config.values()));
        config.set("radiation-radius", 3);
        config.save(CONFIG);
        // The lambda is a sender whose hasPermission always answers true. The next save writes 3
        // as the radius, which shows that reload read the edited file.
        run(name -> true, "reload");
        run(name -> true, "radiation enable false");
        assertEquals(List.of(false, 3, 2, false, true, 1), List.copyOf(YamlConfiguration.loadConfiguration(CONFIG).values()));
    }

    @Test
    public void taskDamagesPlayersInZoneAndOnMycelium() {
        Player admin = join(1000, "admin");
        run(admin, "radiation create");
        run(admin, "radiation radius 7");
        Player inside = join(1007);
        inside.gliding = true;
        Player outside = join(1008);
        Bukkit.getWorld("nether").blocks().put(List.of(-9, 63, -9), Material.MYCELIUM);
        Player onMycelium = join(-9, "radiation_damage");
        Player withoutPermission = join(-9);
        // After 40 ticks, inside, 7 blocks off the admin's spot on x and z, should lose 2 health
        // and stop gliding, while outside at 8 keeps 20.
        BukkitRunnable.tick(40);
        assertEquals(List.of(18.0, false, 20.0, 19.0, 20.0), List.of(inside.health, inside.gliding, outside.health, onMycelium.health, withoutPermission.health));
    }

    @Test
    public void tabCompletesEachPosition() {
        // Splitting with limit -1 keeps a trailing empty argument, so "radiation " completes
        // position two from an empty prefix.
        assertEquals("[[radiation, reload], [create, enable, radius], [false], []]", List.of("", "radiation ", "radiation enable f", "reload enable ").stream().map(line -> rmd.completer.onTabComplete(null, rmd, "rmd", line.split(" ", -1))).toList().toString());
    }
}

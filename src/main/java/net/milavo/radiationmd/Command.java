/*
 * Handles the /rmd subcommands, each gated on the "admin" permission. "radiation
 * create|enable|radius" sets the zone's centre, on/off switch and radius, and "reload" reloads the
 * config. Each change is written to ConfigManager's config or data and saved at once, so the
 * repeating task in RadiationMD uses it on its next run.
 */
package net.milavo.radiationmd;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
        if (args.length == 0) {
            return false;
        }
        // Console and command blocks get null here, which stops only "create", since that needs
        // the sender's location.
        Player p = sender instanceof Player player ? player : null;
        if (args[0].equalsIgnoreCase("radiation") && args.length > 1 && sender.hasPermission("admin")) {
            // Creating also switches radiation on. The centre is the block the player stands in,
            // stored with its world name so the zone is looked up in that world.
            if (args[1].equalsIgnoreCase("create") && p != null) {
                ConfigManager.getConfig().set("enable-radiation", true);
                ConfigManager.getData().set("radiation-x", p.getLocation().getBlockX());
                ConfigManager.getData().set("radiation-y", p.getLocation().getBlockY());
                ConfigManager.getData().set("radiation-z", p.getLocation().getBlockZ());
                ConfigManager.getData().set("radiation-world", p.getLocation().getWorld().getName());
                ConfigManager.saveData();
                ConfigManager.saveConfig();
                sender.sendMessage("§aРадиация создана!");
            }
            // Any third word other than true or false does nothing.
            if (args[1].equalsIgnoreCase("enable") && args.length > 2) {
                if (args[2].equalsIgnoreCase("true")) {
                    ConfigManager.getConfig().set("enable-radiation", true);

                    ConfigManager.saveConfig();
                    sender.sendMessage("§aРадиация включена!");
                }
                if (args[2].equalsIgnoreCase("false")) {
                    ConfigManager.getConfig().set("enable-radiation", false);
                    ConfigManager.saveConfig();
                    sender.sendMessage("§cРадиация отключена!");
                }
            }
            if (args[1].equalsIgnoreCase("radius")) {
                // At most nine digits keeps parseInt in int range, so "999999999" is accepted
                // while a ten-digit value gets the error message. Negative values also pass this
                // check.
                if (args.length > 2 && args[2] != null && args[2].matches("-?\\d{1,9}")) {
                    int radius = Integer.parseInt(args[2]);
                    ConfigManager.getConfig().set("radiation-radius", radius);
                    ConfigManager.saveConfig();
                    sender.sendMessage("§aРадиус радиации установлен на §6" + radius);
                } else {
                    sender.sendMessage("§cВведите радиус!");
                }
            }
        }
        if (args[0].equalsIgnoreCase("reload") && sender.hasPermission("admin")) {
            ConfigManager.reloadConfig();
            // Saving right after reloading writes the freshly read config back to disk.
            ConfigManager.saveConfig();
            sender.sendMessage("§aПлагин перезагружен!");
        }
        return false;
    }
}

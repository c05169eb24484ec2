/*
 * Suggests the next argument of the rmd command from a fixed tree: radiation or reload first, then
 * create, enable or radius after radiation, then true or false after radiation enable, and nothing
 * otherwise.
 */
package net.milavo.radiationmd;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.command.CommandSender;

/**
 * Completes "/rmd" arguments with what Command handles at each position.
 */
public class TabCompleter implements org.bukkit.command.TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, org.bukkit.command.Command cmd, String alias, String[] args) {
        List<String> options = List.of();
        if (args.length == 1) {
            options = List.of("radiation", "reload");
        } else if (args.length == 2 && args[0].equalsIgnoreCase("radiation")) {
            options = List.of("create", "enable", "radius");
        } else if (args.length == 3 && args[0].equalsIgnoreCase("radiation") && args[1].equalsIgnoreCase("enable")) {
            options = List.of("true", "false");
        }
        // Keeps only the options starting with the partly typed last argument, case-sensitively,
        // so "radiation enable f" gives [false].
        return options.stream().filter(option -> option.startsWith(args[args.length - 1])).collect(Collectors.toList());
    }
}

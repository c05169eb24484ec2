// Stand-in for Bukkit's base class of a plugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public Map<String, Object> description;
    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {}
    public void onDisable() {}
    public String getName() { return (String) description.get("name"); }
    public File getDataFolder() { return new File("plugins", getName()); }
    public Command getCommand(String name) { return commands.computeIfAbsent(name, n -> new Command()); }

    public void saveResource(String path, boolean replace) {
        getDataFolder().mkdirs();
        try {
            // Ignores replace and throws on an existing file; Bukkit skips the file or, with
            // replace, overwrites it.
            Files.copy(getClass().getResourceAsStream("/" + path), new File(getDataFolder(), path).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

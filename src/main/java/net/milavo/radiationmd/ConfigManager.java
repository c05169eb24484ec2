/*
 * Loads both YAML documents into static fields when the one instance is built. Other classes then
 * reach them through the static methods, which expect that construction to have happened first.
 * reloadConfig replaces only the config document from disk. Each save writes its document back
 * into the data folder and prints any IOException instead of throwing it.
 */
package net.milavo.radiationmd;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Loads config.yml and data.yml from the plugin's data folder and saves them back.
 */
public class ConfigManager {
    private static File folder;
    private static YamlConfiguration config;
    private static YamlConfiguration data;

    public ConfigManager(Plugin plugin) {
        folder = plugin.getDataFolder();
        // Runs only after folder is set, because it resolves config.yml against that folder.
        reloadConfig();
        data = YamlConfiguration.loadConfiguration(new File(folder, "data.yml"));
    }

    public static YamlConfiguration getConfig() {
        return config;
    }

    public static YamlConfiguration getData() {
        return data;
    }

    public static void saveConfig() {
        save(config, "config.yml");
    }

    public static void saveData() {
        save(data, "data.yml");
    }

    public static void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
    }

    private static void save(YamlConfiguration yaml, String name) {
        try {
            yaml.save(new File(folder, name));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends LinkedHashMap<String, Object> {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration yaml = new YamlConfiguration();
        try {
            yaml.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file.toPath())));
        } catch (IOException e) {
            System.out.println(e);
        }
        return yaml;
    }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public String getString(String path, String def) { return (String) getOrDefault(path, def); }
    public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
    /**
     * A dotted path stays one flat key here, whereas Bukkit nests it into sections.
     */
    public void set(String path, Object value) { put(path, value); }
    public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dump(this)); }
}

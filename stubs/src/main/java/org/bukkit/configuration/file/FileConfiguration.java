// Stand-in for the Bukkit API: sections are views of nested maps.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration implements ConfigurationSection {
    Map<String, Object> values = new LinkedHashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        try {
            if (file.exists() && new Yaml().load(Files.readString(file.toPath())) instanceof Map map) {
                configuration.values = map;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return configuration;
    }

    public Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = values;
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        Object stored = value instanceof ItemStack item ? Map.of("type", item.type().name(), "amount", item.amount()) : value;
        map.compute(keys[keys.length - 1], (key, old) -> stored); // null removes the key
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    /**
     * The deep flag is ignored, so only top-level keys come back. Bukkit's getKeys(true) also
     * lists every nested path.
     */
    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        if (!(get(path) instanceof Map map)) {
            return null;
        }
        var section = new FileConfiguration();
        section.values = map;
        return section;
    }

    public ItemStack getItemStack(String path) {
        return get(path) instanceof Map<?, ?> map ? new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount")) : null;
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(values));
    }
}

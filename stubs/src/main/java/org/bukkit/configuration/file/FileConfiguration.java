// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(File file) {
        try {
            values = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only top-level keys are found, and a value of another type throws, where Bukkit returns 0 or
     * false.
     */
    public int getInt(String path) { return (Integer) values.getOrDefault(path, 0); }
    public boolean getBoolean(String path) { return (Boolean) values.getOrDefault(path, false); }
    public String getString(String path) { return (String) values.get(path); }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, List.of()); }
}

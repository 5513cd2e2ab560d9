// Stand-in for the server API's YAML configuration, on SnakeYAML.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Loads YAML into a plain map, where nested maps stay maps; Bukkit turns them into configuration
 * sections.
 */
public class YamlConfiguration extends FileConfiguration {

    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return map.isEmpty() ? "" : new Yaml(options).dump(map);
    }

    public void loadFromString(String contents) throws InvalidConfigurationException {
        Map<String, Object> loaded;
        try {
            Object root = new Yaml().load(contents);
            loaded = root == null ? Map.of() : withStringKeys((Map<?, ?>) root);
        } catch (YAMLException | ClassCastException e) {
            throw new InvalidConfigurationException(e);
        }
        map.clear();
        map.putAll(loaded);
    }

    private static Map<String, Object> withStringKeys(Map<?, ?> in) {
        Map<String, Object> out = new LinkedHashMap<>();
        in.forEach((key, value) -> out.put(String.valueOf(key), value instanceof Map ? withStringKeys((Map<?, ?>) value) : value));
        return out;
    }
}

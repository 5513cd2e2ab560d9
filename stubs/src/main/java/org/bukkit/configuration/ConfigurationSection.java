// Stand-in for the server API's configuration section.
package org.bukkit.configuration;

import java.util.Set;

/**
 * Declares only seven ConfigurationSection methods.
 */
public interface ConfigurationSection {

    Set<String> getKeys(boolean deep);

    boolean contains(String path);

    Object get(String path);

    void set(String path, Object value);

    String getString(String path);

    int getInt(String path);

    ConfigurationSection getConfigurationSection(String path);
}

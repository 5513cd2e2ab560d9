// Stand-in for the server API's plugin manager.
package org.bukkit.plugin;

public interface PluginManager {

    Plugin getPlugin(String name);
}

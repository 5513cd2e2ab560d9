// Stand-in for the server API's plugin base class; init is the stand-in server's loading step.
package org.bukkit.plugin.java;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private String name;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public final void init(String name, Collection<String> commandNames) {
        this.name = name;
        for (String command : commandNames) {
            commands.put(command, new PluginCommand());
        }
    }

    public final String getName() {
        return name;
    }

    /**
     * Gives a plain logger named after the plugin, without the name prefix that Bukkit's plugin
     * logger adds.
     */
    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }
}

package com.teltefen.automaticmessages.configuration;

import com.teltefen.automaticmessages.AutomaticMessages;
import com.teltefen.automaticmessages.Path;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Manager class for the configuration file of the plugin. Only one FileConfiguration is kept, so every class that
 * asks for the configuration sees the values that were last loaded from the file.
 */
public class ConfigurationFile {

    private static ConfigurationFile instance;
    private File file = new File(Path.CONFIG.value());
    private FileConfiguration config = new YamlConfiguration();

    /**
     * Get the instance of this class, if no instance has been made yet it will be made.
     *
     * @return instance of this class.
     */
    public static ConfigurationFile getInstance() {

        if (instance == null) {

            instance = new ConfigurationFile();
        }
        return instance;
    }

    /**
     * Creates the configuration file and the folders above it when they are missing.
     */
    public void createFile() {

        try {

            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {

            AutomaticMessages.instance.getLogger().severe("Could not create " + file + ": " + e.getMessage());
        }
    }

    /**
     * Loads the file and sets the default value of each path the file does not hold yet, so the values edited in the
     * file are kept.
     */
    public void loadDefaults() {

        loadConfig();

        for (Configuration entry : Configuration.values()) {

            if (!config.contains(entry.path())) {

                config.set(entry.path(), entry.defaultValue());
            }
        }
    }

    /**
     * Saves the configuration to the file.
     */
    public void saveConfig() {

        try {

            config.save(file);
        } catch (IOException e) {

            AutomaticMessages.instance.getLogger().severe("Could not save " + file + ": " + e.getMessage());
        }
    }

    /**
     * Loads the file again into the same configuration, so a configuration fetched before sees the new values.
     */
    public void loadConfig() {

        try {

            config.load(file);
        } catch (IOException | InvalidConfigurationException e) {

            AutomaticMessages.instance.getLogger().severe("Could not load " + file + ": " + e.getMessage());
        }
    }

    /**
     * Gets the configuration loaded from the file.
     *
     * @return the configuration of the plugin.
     */
    public FileConfiguration getConfig() {

        return config;
    }
}

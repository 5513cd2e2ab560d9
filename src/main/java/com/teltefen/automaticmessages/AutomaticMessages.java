package com.teltefen.automaticmessages;

import com.teltefen.automaticmessages.commands.AutoMsg;
import com.teltefen.automaticmessages.configuration.ConfigurationFile;
import com.teltefen.automaticmessages.jobs.JobManager;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main instance class for the plugin where initialization is prepared.
 */
public class AutomaticMessages extends JavaPlugin {

    public static AutomaticMessages instance;

    @Override
    public void onEnable() {

        // Set before anything else runs, because classes such as AutoMessenger copy this field
        // when they are first built.
        instance = this;
        prepareConfiguration();
        // Jobs are scheduled only after the configuration is prepared, since delay, interval and
        // messages are read from it.
        JobManager.getInstance().scheduleJobs();
        prepareCommands();
    }

    /**
     * Prepares the commands, which is the automsg command.
     */
    public void prepareCommands() {

        getCommand("automsg").setExecutor(new AutoMsg());
    }

    /**
     * Prepares the configuration file by creating the file, loading the defaults and then saving and loading
     * the configuration.
     */
    public void prepareConfiguration() {

        ConfigurationFile cfg = ConfigurationFile.getInstance();
        cfg.createFile();
        cfg.loadDefaults();
        cfg.saveConfig();
        cfg.loadConfig();
    }
}

package com.teltefen.automaticmessages.jobs.messaging;

import com.teltefen.automaticmessages.AutomaticMessages;
import com.teltefen.automaticmessages.Path;
import com.teltefen.automaticmessages.configuration.ConfigurationFile;

import java.util.ArrayList;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Manager class for broadcasting messages automatically. The messages are loaded from the config each time the
 * broadcasting is scheduled, and the actual broadcasting, after the delay, is done with BukkitScheduler. PlaceholderAPI
 * is supported for each message separately and for all the lines in the message.
 */
public class AutoMessenger {

    /**
     * Only one instance is kept; it reads the messages from the config again each time it is
     * scheduled.
     */
    private static AutoMessenger instance;
    private ArrayList<Message> messages;
    private int index;
    /**
     * Copied when the instance is built, so the plugin instance must already be set by then.
     */
    private AutomaticMessages plugin = AutomaticMessages.instance;

    private AutoMessenger() {

        index = 0;
    }

    /**
     * Get the instance of this class, if no instance has been made yet this method will make it
     * and return the instance of this class.
     *
     * @return instance of this class.
     */
    public static AutoMessenger getInstance() {

        if (instance == null) {

            instance = new AutoMessenger();
        }
        return instance;
    }

    /**
     * Schedules the broadcasting of the different messages to run with the delay and interval from the configuration
     * file. This will go through the ArrayList holding all the Message(s) and send the message to all the online
     * players. PlaceholderAPI placeholders are applied when that plugin is present.
     */
    public void scheduleAutoMessenger() {

        messages = loadMessages();
        FileConfiguration config = ConfigurationFile.getInstance().getConfig();
        // Seconds to ticks at 20 per second: a delay of 60 becomes 1200 ticks.
        int delay = config.getInt(Path.DELAY.value()) * 20;
        int interval = config.getInt(Path.INTERVAL.value()) * 20;

        // A sync task runs on the main server thread, where sending to players is done.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            @Override
            public void run() {

                // Nothing to broadcast when no messages are configured.
                if (messages.isEmpty()) {

                    return;
                }

                // Resets the index to 0 to avoid an error.
                if (index >= messages.size()) {

                    // Wraps to the first message after the last, so with three messages the order
                    // is 0, 1, 2, 0, and so on.
                    index = 0;
                }

                // Null checks for the message.
                if (!messages.get(index).equals(null)) {

                    // Lines are sent per player so placeholders can resolve for each one.
                    for (Player player : Bukkit.getOnlinePlayers()) {

                        // Broadcasts each line to the online Player(s).
                        for (String line : messages.get(index).getLines()) {

                            // PlaceholderAPI is called only when that plugin is loaded, so it
                            // stays optional.
                            if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {

                                line = PlaceholderAPI.setPlaceholders(player, line);
                            }

                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
                        }
                    }
                }

                // Increases the index for the next message to be sent.
                index++;
            }
        }, delay, interval);
    }

    /**
     * Loads the different messages into an ArrayList out of their own class which is Message.class. This will get all
     * the messages from the configuration file and store them into the objects.
     *
     * @return ArrayList containing all the Message objects.
     */
    public ArrayList<Message> loadMessages() {

        ArrayList<Message> results = new ArrayList<>();
        FileConfiguration config = ConfigurationFile.getInstance().getConfig();

        ConfigurationSection msgs = config.getConfigurationSection(Path.MESSAGES.value());

        for (String key : msgs.getKeys(false)) {

            // Each value is taken as a list of strings, one entry per chat line.
            results.add(new Message(key, (ArrayList<String>) config.get(Path.MESSAGES.value() + "." + key)));
        }

        // This count matches the {AMOUNT} shown by the command.
        plugin.getLogger().info("Loaded " + msgs.getKeys(false).size() + " automatic messages.");
        return results;
    }
}

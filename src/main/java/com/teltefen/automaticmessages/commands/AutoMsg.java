/*
 * Handles /automsg for players and the console. With no arguments it reports the message count,
 * delay and interval; with "reload" it reloads the configuration and restarts the broadcast jobs;
 * with anything else it shows the usage text, each reply taken from the configuration with '&'
 * colour codes translated.
 */
package com.teltefen.automaticmessages.commands;

import com.teltefen.automaticmessages.AutomaticMessages;
import com.teltefen.automaticmessages.Path;
import com.teltefen.automaticmessages.configuration.ConfigurationFile;
import com.teltefen.automaticmessages.jobs.JobManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * The class containing the command for the AutomaticMessages command: /automsg. This command may be used by players and
 * the console, and all the messages are loaded from the configuration file. The delay and interval are replaced always
 * when reloading the plugin and the BukkitScheduler will be cancelled correctly.
 */
public class AutoMsg implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        FileConfiguration config = ConfigurationFile.getInstance().getConfig();

        // When no arguments are given to the command.
        if (args.length == 0) {

            // Status and reload each check their own permission node, and a sender lacking it gets
            // the configured not-enough-permissions text instead.
            if (sender.hasPermission("automaticmessages.info")) {

                String msg = config.getString(Path.PLUGIN_STATUS.value());
                // {AMOUNT} counts only the direct keys under the messages section, so three
                // message entries give "3"; with the defaults {DELAY} and {INTERVAL} become "60"
                // and "300".
                msg = msg.replace("{AMOUNT}", Integer.toString(config.getConfigurationSection(Path.MESSAGES.value())
                                .getKeys(false).size()))
                        .replace("{INTERVAL}", Integer.toString(config.getInt(Path.INTERVAL.value())))
                        .replace("{DELAY}", Integer.toString(config.getInt(Path.DELAY.value())));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
            } else {

                sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
                        config.getString(Path.NOT_ENOUGH_PERMISSIONS.value())));
            }

        } else if (args[0].equalsIgnoreCase("reload")) {

            if (sender.hasPermission("automaticmessages.reload")) {

                ConfigurationFile.getInstance().loadConfig();
                // Cancels every task this plugin has scheduled so the repeating broadcast from
                // before the reload does not keep running next to the one scheduled on the
                // following line.
                Bukkit.getServer().getScheduler().cancelTasks(AutomaticMessages.instance);
                JobManager.getInstance().scheduleJobs();

                // The reloaded text may use only some of the placeholders, and a replace on an
                // absent one leaves the string unchanged.
                String msg = config.getString(Path.PLUGIN_RELOADED.value());
                msg = msg.replace("{AMOUNT}", Integer.toString(config.getConfigurationSection(Path.MESSAGES.value())
                                .getKeys(false).size()))
                        .replace("{INTERVAL}", Integer.toString(config.getInt(Path.INTERVAL.value())))
                        .replace("{DELAY}", Integer.toString(config.getInt(Path.DELAY.value())));

                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));

            } else {

                sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
                        config.getString(Path.NOT_ENOUGH_PERMISSIONS.value())));
            }

        } else {

            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(Path.USAGE.value())));
        }

        // Returning true in every branch stops Bukkit from also printing the command usage from
        // the plugin description.
        return true;
    }
}

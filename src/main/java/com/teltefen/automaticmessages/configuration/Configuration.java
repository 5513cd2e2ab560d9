/*
 * Defines the default configuration entries, each pairing a path from Path with a default value:
 * the delay and interval in seconds, the locale texts whose {AMOUNT}, {DELAY} and {INTERVAL}
 * placeholders the command fills in, and three sample broadcasts. Message entries sit under the
 * messages section keyed by name, each holding a list of lines broadcast together as one message,
 * so a new default message needs a constant with a new key under that section.
 */
package com.teltefen.automaticmessages.configuration;

import com.teltefen.automaticmessages.Path;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class will contain all the default configurations for the yml file of the plugin. The first part contains the
 * delay and interval in seconds, which will get queued into a task to repeat the broadcast of the messages.
 */
public enum Configuration {

    /**
     * Seconds before the first broadcast; the broadcaster multiplies by 20 to get server ticks, so
     * 60 becomes 1200 ticks.
     */
    DELAY(Path.DELAY.value(), 60),
    /**
     * Seconds between broadcasts; 300 becomes 6000 ticks.
     */
    INTERVAL(Path.INTERVAL.value(), 300),
    LOCALE_PLUGIN_STATUS(
            Path.PLUGIN_STATUS.value(),
            "&8[&cAutomaticMessages&8] &7The plugin has been successfully loaded " +
                    "with &6{AMOUNT} &7messages, a delay of &6{DELAY}s&7 and interval of &6{INTERVAL}s&7."
    ),
    LOCALE_PLUGIN_RELOADED(
            Path.PLUGIN_RELOADED.value(),
            "&8[&cAutomaticMessages&8] &7Plugin reloaded with &6{AMOUNT} &7messages."
    ),
    LOCALE_NOT_ENOUGH_PERMISSIONS(
            Path.NOT_ENOUGH_PERMISSIONS.value(),
            "&8[&cAutomaticMessages&8] &7Not enough permissions."
    ),
    LOCALE_USAGE(
            Path.USAGE.value(),
            "&8[&cAutomaticMessages&8] &7Usage: &6/automsg &7or &6/automsg reload&7."
    ),
    /**
     * The key after "messages." becomes the message name, and every key directly under that
     * section counts toward {AMOUNT}.
     */
    MESSAGES_1(
            Path.MESSAGES.value() + ".configuration-file-notification",
            new ArrayList<String>(Arrays.asList(
                    "&8&m»-----------------------------------------------«",
                    "&8 » &7First time setting the plugin up? Head over to the",
                    "&8 » &eplugins/AutomaticMessages/config.yml &7file and",
                    "&8 » &7change whatever you want to!",
                    "&8&m»-----------------------------------------------«"
            ))
    ),
    MESSAGES_2(
            Path.MESSAGES.value() + ".find-the-docs-on-github",
            new ArrayList<String>(Arrays.asList(
                    "&8&m»-----------------------------------------------«",
                    "&8 » &7Not sure how to set-up the plugin correctly? Take",
                    "&8 » &7a look on the eWiki&7page, which you can find on",
                    "&8 » &7my GitHub. Visit &9&nwww.code-host.example/sample-user/&7!",
                    "&8&m»-----------------------------------------------«"
            ))
    ),
    MESSAGES_3(
            Path.MESSAGES.value() + ".check-out-my-spigot",
            new ArrayList<String>(Arrays.asList(
                    "&8&m»-----------------------------------------------«",
                    "&8 » &7Need help with absolutely any configuration? Or just",
                    "&8 » &7want to have talk? Make sure to join my discord! :-)",
                    "&8 » &7Waiting for you on &ehttps://chat.example/invite",
                    "&8&m»-----------------------------------------------«"
            ))
    );

    private String path;
    /**
     * Held as Object because the defaults are integers, strings or lists of strings.
     */
    private Object defaultValue;

    Configuration(String path, Object defaultValue) {

        this.path = path;
        this.defaultValue = defaultValue;
    }

    public String path() {

        return path;
    }

    public Object defaultValue() {

        return defaultValue;
    }
}

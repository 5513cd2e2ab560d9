package com.teltefen.automaticmessages;

/**
 * An enumeration class to hold all the paths that are used in this plugin, excluding the configuration defaults.
 */
public enum Path {

    DELAY("delay"),
    INTERVAL("interval"),
    MESSAGES("messages"),
    /**
     * Locale keys use dots so they nest under one locale section.
     */
    PLUGIN_STATUS("locale.plugin_status"),
    PLUGIN_RELOADED("locale.plugin_reloaded"),
    NOT_ENOUGH_PERMISSIONS("locale.not_enough_permissions"),
    USAGE("locale.usage"),
    /**
     * Unlike the other entries, this is a file path relative to the server folder, not a key
     * inside the YAML.
     */
    CONFIG("plugins/AutomaticMessages/config.yml");

    private String path;

    Path(String path) {

        this.path = path;
    }

    public String value() {

        return path;
    }
}

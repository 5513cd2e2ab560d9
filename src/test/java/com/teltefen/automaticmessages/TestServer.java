package com.teltefen.automaticmessages;

import java.io.File;
import java.nio.file.Files;

import standin.StandInServer;

/**
 * Starts the plugin in the stand-in server as it loads a plugin, with the given config file or none.
 */
final class TestServer {

    static final File CONFIG = new File(Path.CONFIG.value());
    static final String EDITED = "delay: 1\ninterval: 2\nmessages:\n  configuration-file-notification:\n"
            + "  - '&aHi %player_name%'\n  find-the-docs-on-github:\n  - two\n  check-out-my-spigot:\n  - three\n";

    static StandInServer start(boolean placeholderApi, String config) throws Exception {

        CONFIG.getParentFile().mkdirs();
        CONFIG.delete();
        if (config != null) {

            Files.writeString(CONFIG.toPath(), config);
        }
        StandInServer server = new StandInServer(placeholderApi);
        server.load(TestServer.class.getClassLoader());
        return server;
    }
}

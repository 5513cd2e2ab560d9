/*
 * Starts the plugin once with PlaceholderAPI present and the EDITED config file, then checks that
 * loading keeps the edited values while adding missing keys, and that broadcasts fill each
 * player's name into the message text. Only the broadcast test advances ticks.
 */
package com.teltefen.automaticmessages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.StandInServer.OnlinePlayer;

/**
 * A start with an edited config file that has no locale texts, with PlaceholderAPI loaded.
 */
class EditedConfigTest {

    private static StandInServer server;

    @BeforeAll
    static void start() throws Exception {

        server = TestServer.start(true, TestServer.EDITED);
    }

    @Test
    void editedValuesStayAndMissingKeysGetDefaults() throws Exception {

        String config = Files.readString(TestServer.CONFIG.toPath());
        // The edited delay and interval stay first in the file, so filling in defaults did not
        // overwrite them.
        assertTrue(config.startsWith("delay: 1\ninterval: 2\n"), config);
        assertTrue(config.contains(TestServer.EDITED.substring(TestServer.EDITED.indexOf("messages:"))), config);
        // The edited file held no usage text, so this nested line can only come from the defaults.
        assertTrue(config.contains("\n  usage: '&8[&cAutomaticMessages&8] &7Usage: &6/automsg &7or &6/automsg reload&7.'\n"));
    }

    @Test
    void placeholdersAreFilledPerPlayerAndOrderWraps() {

        OnlinePlayer alex = server.join("Alex");
        OnlinePlayer sam = server.join("Sam");
        server.tick(20);
        assertEquals(List.of("§aHi Alex"), alex.received());
        assertEquals(List.of("§aHi Sam"), sam.received());
        // With delay 1 and interval 2 the sends are expected at ticks 20, 60, 100 and 140, so 120
        // more ticks give three more: two, three, then the first message again.
        server.tick(120);
        assertEquals(List.of("§aHi Alex", "two", "three", "§aHi Alex"), alex.received());
    }
}

/*
 * Starts the plugin once with no config file and no PlaceholderAPI, then checks the defaults it
 * writes, the timed broadcast of each message to every online player, and the replies to /automsg
 * for senders with and without permissions. All tests share one server; only the broadcast test
 * advances ticks, so its timings hold in any test order.
 */
package com.teltefen.automaticmessages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltefen.automaticmessages.configuration.Configuration;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.StandInServer.OnlinePlayer;

/**
 * The plugin's first start on a server without a config file or PlaceholderAPI.
 */
class FirstStartTest {

    private static StandInServer server;

    @BeforeAll
    static void start() throws Exception {

        server = TestServer.start(false, null);
    }

    @Test
    void enableWritesDefaults() throws Exception {

        String config = Files.readString(TestServer.CONFIG.toPath());
        assertTrue(config.startsWith("delay: 60\ninterval: 300\n"), config);
        // Only the message keys hold lists, so three of them means three messages.
        assertEquals(3, config.split("\n  [a-z-]+:\n").length - 1, config);
    }

    @Test
    void broadcastSendsMessagesInTurnToEveryPlayer() {

        OnlinePlayer alex = server.join("Alex");
        OnlinePlayer sam = server.join("Sam");
        // A 60-second delay is 1200 ticks, so nothing arrives at tick 1199 and the first message
        // arrives at tick 1200.
        server.tick(1199);
        assertEquals(List.of(), alex.received());
        server.tick(1);
        assertEquals(translated(Configuration.MESSAGES_1), alex.received());
        assertEquals(translated(Configuration.MESSAGES_1), sam.received());
        server.tick(5999);
        // Each message is a list of lines sent together; the first holds five, and the 300-second
        // interval of 6000 ticks puts the second at tick 7200.
        assertEquals(5, alex.received().size());
        server.tick(1);
        assertEquals(translated(Configuration.MESSAGES_2), alex.received().subList(5, 10));
    }

    @Test
    void statusShowsNumbersFromConfig() {

        OnlinePlayer op = server.join("Op", "automaticmessages.info");
        server.command(op, "/automsg");
        // The numbers come from the written defaults: three messages, delay 60 and interval 300.
        assertEquals(List.of("§8[§cAutomaticMessages§8] §7The plugin has been successfully loaded with §63 §7messages, "
                + "a delay of §660s§7 and interval of §6300s§7."), op.received());
    }

    @Test
    void withoutPermissionStatusAndReloadAreRefused() {

        OnlinePlayer guest = server.join("Guest");
        server.command(guest, "/automsg");
        server.command(guest, "/automsg reload");
        String refused = "§8[§cAutomaticMessages§8] §7Not enough permissions.";
        // Holding neither permission, the guest gets the same refusal for the status and for
        // reload.
        assertEquals(List.of(refused, refused), guest.received());
    }

    @Test
    void otherArgumentGetsUsage() {

        OnlinePlayer op = server.join("Admin", "automaticmessages.info", "automaticmessages.reload");
        server.command(op, "/automsg something");
        // A sender holding both permissions gets the usage text for an unknown argument instead of
        // a refusal.
        assertEquals(List.of("§8[§cAutomaticMessages§8] §7Usage: §6/automsg §7or §6/automsg reload§7."), op.received());
    }

    @SuppressWarnings("unchecked")
    private static List<String> translated(Configuration message) {

        // Builds the expected lines by swapping every '&' for '§', which matches colour
        // translation only where each '&' comes before a colour code.
        return ((List<String>) message.defaultValue()).stream().map(line -> line.replace('&', '§')).toList();
    }
}

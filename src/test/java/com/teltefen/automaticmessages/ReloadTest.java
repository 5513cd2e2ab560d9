package com.teltefen.automaticmessages;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.StandInServer.OnlinePlayer;

/**
 * Reloading after the config file was edited, without PlaceholderAPI.
 */
class ReloadTest {

    @Test
    void reloadAppliesEditedFileAndCancelsOldLoop() throws Exception {

        StandInServer server = TestServer.start(false, TestServer.EDITED);
        OnlinePlayer op = server.join("Op", "automaticmessages.reload");
        Files.writeString(TestServer.CONFIG.toPath(), Files.readString(TestServer.CONFIG.toPath())
                .replace("delay: 1", "delay: 3").replace("interval: 2", "interval: 4").replace("  - three\n", "")
                .replace("  check-out-my-spigot:\n", "").replace("two", "new"));
        server.command(op, "/automsg reload");
        assertEquals(List.of("§8[§cAutomaticMessages§8] §7Plugin reloaded with §62 §7messages."), op.received());
        op.received().clear();
        server.command(new StandInServer.Console(), "/automsg reload");
        // The old loop would have sent at ticks 20 and 60, doubling the line at 60.
        server.tick(59);
        assertEquals(List.of(), op.received());
        server.tick(1);
        // Without PlaceholderAPI the placeholder is sent as written.
        assertEquals(List.of("§aHi %player_name%"), op.received());
        server.tick(79);
        assertEquals(1, op.received().size());
        server.tick(1);
        assertEquals(List.of("§aHi %player_name%", "new"), op.received());
    }
}

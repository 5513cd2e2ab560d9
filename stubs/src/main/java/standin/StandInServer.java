// Stand-in for the Minecraft server: loads plugins, keeps players, runs commands and ticks from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server, PluginManager, BukkitScheduler {

    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private long now;

    public StandInServer(boolean placeholderApi) {
        Bukkit.setServer(this);
        if (placeholderApi) {
            JavaPlugin papi = new JavaPlugin() { };
            papi.init("PlaceholderAPI", List.of());
            plugins.put(papi.getName(), papi);
        }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        StandInServer server = new StandInServer(Arrays.asList(args).contains("--placeholderapi"));
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("join")) {
                    server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
                } else if (words[0].equals("tick")) {
                    server.tick(Integer.parseInt(words[1]));
                } else if (words[0].equals("console") || server.players.containsKey(words[0])) {
                    CommandSender sender = words[0].equals("console") ? new Console() : server.players.get(words[0]);
                    server.command(sender, line.trim().substring(words[0].length()).trim());
                } else {
                    System.out.println("Unknown line: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }

    public void load(ClassLoader loader) throws Exception {
        YamlConfiguration description = new YamlConfiguration();
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description.loadFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.init(description.getString("name"), description.getConfigurationSection("commands").getKeys(false));
        plugins.put(plugin.getName(), plugin);
        plugin.onEnable();
    }

    public OnlinePlayer join(String name, String... permissions) {
        OnlinePlayer player = new OnlinePlayer(name, Set.copyOf(Arrays.asList(permissions)), new ArrayList<>());
        players.put(name, player);
        return player;
    }

    public void command(CommandSender sender, String line) {
        String[] words = line.substring(1).split("\\s+");
        for (JavaPlugin plugin : plugins.values()) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        sender.sendMessage("Unknown command.");
    }

    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            now++;
            for (Task task : new ArrayList<>(tasks)) {
                if (now >= task.first && (now - task.first) % Math.max(1, task.period) == 0) {
                    task.run.run();
                }
            }
        }
    }

    public Collection<OnlinePlayer> getOnlinePlayers() {
        return players.values();
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(plugin, task, now + Math.max(1, delay), period));
        // The id is the list size, so it can repeat after cancelTasks, unlike Bukkit's task ids,
        // which are never reused.
        return tasks.size();
    }

    public void cancelTasks(Plugin plugin) {
        tasks.removeIf(task -> task.owner == plugin);
    }

    private record Task(Plugin owner, Runnable run, long first, long period) {
    }

    public record Console() implements CommandSender {

        public void sendMessage(String message) {
            System.out.println("[CONSOLE] " + message);
        }

        public boolean hasPermission(String permission) {
            return true;
        }
    }

    public record OnlinePlayer(String name, Set<String> permissions, List<String> received) implements Player {

        public String getName() {
            return name;
        }

        public void sendMessage(String message) {
            received.add(message);
            System.out.println("[" + name + "] " + message);
        }

        public boolean hasPermission(String permission) {
            // Only the names given at join count, while Bukkit also grants a permission to
            // operators or by its registered default.
            return permissions.contains(permission);
        }
    }
}

// Stand-in for the server: enables the plug-in that plugin.yml names, then runs console lines:
// "join NAME PING", "op NAME", "NAME: /COMMAND ARGS" and the console's "COMMAND ARGS".
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {

	private final PrintStream out;
	private final JavaPlugin plugin;
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();

	public Server(File plugins, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(plugins, (String) description.get("name")), description);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;)
			server.run(line);
	}

	public void run(String line) {
		String[] parts = line.split(": /", 2);
		String[] words = parts[parts.length - 1].trim().split(" +");
		Command command = plugin.getCommand(words[0]);
		try {
			if (words[0].equals("join"))
				players.put(words[1], new CraftPlayer(words[1], Integer.parseInt(words[2])));
			else if (words[0].equals("op"))
				players.get(words[1]).setOp(true);
			else if (command == null)
				sendMessage("Unknown command: " + words[0]);
			else
				command.execute(parts.length > 1 ? players.get(parts[0]) : this, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			out.println(e);
		}
	}

	// Finds an online player whose name starts with the given one, in any case.
	public Player getPlayer(String name) {
		// Returns the first match in join order, unlike Bukkit, which prefers an exact name and
		// otherwise the match closest in length.
		for (CraftPlayer player : players.values())
			if (player.getName().toLowerCase().startsWith(name.toLowerCase()))
				return player;
		return null;
	}

	// The stand-in fires no events.
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public void sendMessage(String message) {
		out.println(message);
	}

}

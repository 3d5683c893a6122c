/*
 * JUnit tests that start the stub Server on a temporary plugins folder and compare everything it
 * prints, read as UTF-8, with expected text. Each test gets a fresh server, and run joins Steve
 * with ping 42 and Alex with ping 120 before feeding its own lines.
 */
package me.telvizo.ping;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PingTest {

	static final String PR = "[Alex] §8[§bPing§8] ";

	@TempDir
	File plugins;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		server = new Server(plugins, new PrintStream(out, true, "UTF-8"));
	}

	String run(String... lines) throws Exception {
		// Clears the startup banner, so only the output of this call is compared.
		out.reset();
		server.run("join Steve 42");
		server.run("join Alex 120");
		for (String line : lines)
			server.run(line);
		return out.toString("UTF-8");
	}

	@Test
	void startPrintsBannerAndWritesConfig() throws Exception {
		assertTrue(out.toString("UTF-8").contains("§b§lSimplePing"));
		assertTrue(new File(plugins, "SimplePing/config.yml").exists());
	}

	@Test
	void ownPingWithTitles() throws Exception {
		assertEquals("[Steve] §8[§bPing§8] §7Steve, your ping is §b42ms\n[Steve title] §b42ms\n[Steve subtitle] §7Ping of Steve\n",
				run("Steve: /ping"));
	}

	@Test
	void targetPingOrNotOnline() throws Exception {
		assertEquals(PR + "§7Ping of Steve: §b42ms\n" + PR + "§cThat player is not online!\n", run("Alex: /ping steve", "Alex: /ping Nobody"));
	}

	@Test
	void reloadNeedsPermissionAndReadsEditedConfig() throws Exception {
		Path config = new File(plugins, "SimplePing/config.yml").toPath();
		// Edits the saved file so that the reload has visible effects: new wording, and every true
		// turned to false, after which no title lines follow Alex's /ping.
		Files.write(config, new String(Files.readAllBytes(config), "UTF-8").replace("your ping is", "you have").replace("true", "false").getBytes("UTF-8"));
		// Alex has no permission until op, so only the second reload succeeds, and the /ping after
		// it uses the edited wording.
		assertEquals(PR + "§cYou have no permission!\n" + PR + "§aThe config was reloaded!\n" + PR + "§7Alex, you have §b120ms\n",
				run("Alex: /ping reload", "op Alex", "Alex: /ping reload", "Alex: /ping"));
	}

	@Test
	void refusesTooManyArgumentsAndConsole() throws Exception {
		// A line without ': /' runs with the server as the console sender, and the refusal sent
		// there carries no prefix.
		assertEquals(PR + "§cUsage: /ping [player|reload]\n§cThis command is not allowed on console!\n", run("Alex: /ping a b", "ping"));
	}

}

// Stand-in for the Bukkit API: a plug-in with its commands from plugin.yml and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private File configFile;
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	// Called by the server before onEnable.
	public final void init(File dataFolder, Map<String, Object> description) {
		configFile = new File(dataFolder, "config.yml");
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
			commands.put((String) name, new Command((String) name));
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		Yaml yaml = new Yaml();
		try {
			config = new FileConfiguration(configFile.exists() ? yaml.load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")) : null,
					yaml.load(getClass().getResourceAsStream("/config.yml")));
		} catch (IOException e) {
			// A read failure throws here, unlike Bukkit, whose YAML loader logs the error and
			// leaves the config empty.
			throw new UncheckedIOException(e);
		}
	}

	// Writes the bundled config.yml only when no file exists yet.
	public void saveDefaultConfig() {
		if (configFile.exists())
			return;
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}

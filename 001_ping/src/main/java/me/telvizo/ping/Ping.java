/*
 * Plugin entry point that loads configurable message strings into public static fields and
 * installs the ping command executor. reloadConfig is overridden so every reload, at startup or
 * from the reload subcommand, re-reads the file and refreshes those fields. PingCMD reads the
 * fields directly through the static plugin reference.
 */
package me.telvizo.ping;

import me.telvizo.ping.Commands.PingCMD;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Ping extends JavaPlugin implements Listener {
	
	/**
	 * Set first in onEnable so PingCMD can reach the config; null until the plugin is enabled.
	 */
	public static Ping plugin;
	
	/**
	 * Message strings are read in reloadConfig, which onEnable and the reload subcommand call, with
	 * colour codes already converted.
	 */
	public static String pr;
	public static String msg_ping_p;
	public static String msg_ping_t;
	public static String notonline;
	public static String reload;
	
	public static String noperm;
	public static String invalid_args;
	
	public static String title_ping;
	public static String subtitle_ping;
	
	@Override
	public void onEnable() {
		
		plugin = this;
		
		// Runs before the executor is set, so the message fields are filled before any ping
		// command can run.
		reloadConfig();
		
		Bukkit.getPluginManager().registerEvents(this, this);
		
		Bukkit.getConsoleSender().sendMessage("§8§m--------------------------------");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("    §b§lSimplePing §7by ExampleAuthor");
		Bukkit.getConsoleSender().sendMessage(" " + "§3Official Site§8: §7https://plugins.example");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8§m--------------------------------");
		
		// saveDefaultConfig writes the bundled config.yml only when no file exists yet.
		this.getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		getCommand("ping").setExecutor(new PingCMD());
		
	}

	@Override
	public void reloadConfig() {
		// The base call re-reads the file from disk first, so the strings below pick up edited
		// values.
		super.reloadConfig();
		
		// '&' colour codes from the config are turned into section signs
		pr = this.getConfig().getString("Messages.Prefix").replace('&', '§');
		msg_ping_p = this.getConfig().getString("Messages.PlayerPingMessage").replace('&', '§');
		msg_ping_t = this.getConfig().getString("Messages.TargetPingMessage").replace('&', '§');
		notonline = this.getConfig().getString("Messages.PlayerNotOnline").replace('&', '§');
		reload = this.getConfig().getString("Messages.ReloadConfig").replace('&', '§');
		noperm = this.getConfig().getString("Messages.NotPermission").replace('&', '§');
		invalid_args = this.getConfig().getString("Messages.InvalidArguments").replace('&', '§');
		
		// Title strings load even when Titles.enabled is false, since that flag is checked each
		// time the command runs.
		subtitle_ping = this.getConfig().getString("Titles.SubtitlePing").replace('&', '§');
		title_ping = this.getConfig().getString("Titles.TitlePing").replace('&', '§');
	}

}

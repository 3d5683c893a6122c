/*
 * Handles the ping command for players. With no argument it reports the sender's own latency in
 * chat, and also as a title and subtitle when Titles.enabled is true. With one argument it either
 * reloads the config or reports a named online player's latency. Templates come from the static
 * strings on Ping, with placeholders filled by String.replace.
 */
package me.telvizo.ping.Commands;

import me.telvizo.ping.Ping;
import me.telvizo.ping.Titles;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PingCMD implements CommandExecutor {

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Non-player senders are refused and the refusal goes to the server console; returning
		// true stops Bukkit printing the usage text.
		if(!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage("§cThis command is not allowed on console!");
			return true;
		}
		
		Player p = (Player)sender;
		
		// Reads latency from the internal player handle of the v1_8_R3 server build.
		int ping_p = ((CraftPlayer)p).getHandle().ping;
		
		if(cmd.getName().equalsIgnoreCase("ping")) {
			if(args.length == 0) {
				
				// Chat uses {ping_p} while titles use {ping}; with ping 42, "Ping: {ping_p}ms"
				// becomes "Ping: 42ms".
				String msg_p = Ping.msg_ping_p.replace("{player}", p.getName()).replace("{ping_p}", String.valueOf(ping_p));
				
				p.sendMessage(Ping.pr + msg_p);
				
				if(Ping.plugin.getConfig().getBoolean("Titles.enabled") == true) {
					
					String title = Ping.title_ping.replace("{player}", p.getName()).replace("{ping}", String.valueOf(ping_p));
					String subtitle = Ping.subtitle_ping.replace("{player}", p.getName()).replace("{ping}", String.valueOf(ping_p));
					
					Titles.sendTitle(p, title);
					Titles.sendSubtitle(p, subtitle);
				}
				
			}else if(args.length == 1) {
				// reload is matched before any name lookup, so a player named reload cannot be
				// targeted.
				if(args[0].equalsIgnoreCase("reload")) {
					if(p.hasPermission("simpleping.reload")) {
						Ping.plugin.reloadConfig();
						p.sendMessage(Ping.pr + Ping.reload);
					}else {
						p.sendMessage(Ping.pr + Ping.noperm);
					}
				}else {
					// getPlayer returns null when no online player matches the argument.
					Player t = Bukkit.getServer().getPlayer(args[0]);
					
					if(t == null) {
						p.sendMessage(Ping.pr + Ping.notonline);
					}else if(t != null) {
						int ping_t = ((CraftPlayer)t).getHandle().ping;
						
						String msg_t = Ping.msg_ping_t.replace("{target}", t.getName()).replace("{ping_t}", String.valueOf(ping_t));
						p.sendMessage(Ping.pr + msg_t);
						
						if(Ping.plugin.getConfig().getBoolean("Titles.enabled") == true) {
						}
						
					}
				}
			}else {
				p.sendMessage(Ping.pr + Ping.invalid_args);
			}
		}

		return true;
	}

}

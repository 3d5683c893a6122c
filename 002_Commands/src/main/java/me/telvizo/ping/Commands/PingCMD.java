/*
 * Handles the ping command for players: with no arguments it reports the sender's own ping in chat
 * and, when Titles.enabled is set in the config, also as a title and subtitle. One argument either
 * reloads the config or reports another player's ping. Any other argument count gets the
 * invalid_args message. Each reply is a template from Ping, prefixed with pr.
 */
package me.telvizo.ping.Commands;

import me.telvizo.ping.PingUtil;
import me.telvizo.ping.Titles;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import static me.telvizo.ping.Ping.*;

public class PingCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // The cast to Player below depends on this check, so console senders are turned away
        // first.
        if(!(sender instanceof Player)){
            Bukkit.getConsoleSender().sendMessage("§cThis command is not allowed on console!");
            return true;
        }
        Player p = (Player) sender;
        int ping_p = PingUtil.getPlayerPing(p);
        if(cmd.getName().equalsIgnoreCase("ping")){
            if(args.length == 0){
                // Fill placeholders into a copy so the configured template stays reusable
                String msg = msg_ping_p.replace("{player}", p.getName()).replace("{ping_p}", String.valueOf(ping_p));
                p.sendMessage(pr+msg);

                if(plugin.getConfig().getBoolean("Titles.enabled") == true){
                    // Titles use the {ping} placeholder, while the chat template uses {ping_p}.
                    String title = title_ping.replace("{player}", p.getName()).replace("{ping}", String.valueOf(ping_p));
                    String subtitle = subtitle_ping.replace("{player}", p.getName()).replace("{ping}", String.valueOf(ping_p));
                    Titles.sendTitle(p, title);
                    Titles.sendSubtitle(p, subtitle);

                }
            }else if(args.length == 1){
                // Matched before the player lookup, so an argument of reload is never treated as a
                // player name.
                if(args[0].equalsIgnoreCase("reload")){
                    if(p.hasPermission("simpleping.reload")){
                        plugin.reloadConfig();
                        p.sendMessage(pr+reload);
                    }else{
                        p.sendMessage(pr+noperm);
                    }

                }else{
                    // Bukkit returns null when no online player matches the name.
                    Player t = Bukkit.getServer().getPlayer(args[0]);
                    int ping_t = PingUtil.getPlayerPing(t);
                    if(t == null){
                        p.sendMessage(pr+notonline);
                    }else if(t != null){
                        String msg = msg_ping_t.replace("{target}", t.getName()).replace("{ping_t}", String.valueOf(ping_t));
                        p.sendMessage(pr+msg);
                    }
                }
            }else{
                p.sendMessage(pr+invalid_args);
            }
        }
		
        // Returning true keeps Bukkit from printing the command's usage text.
        return true;
    }
}

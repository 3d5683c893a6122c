// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	String getName();

	boolean hasPermission(String permission);

	// Sends the title and subtitle lines that are not null.
	void sendTitle(String title, String subtitle);

}

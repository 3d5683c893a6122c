// Stand-in for the server's player: what it is sent is printed on the console, tagged with its name.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	private final String name;
	private final EntityPlayer handle = new EntityPlayer();
	private boolean op;

	public CraftPlayer(String name, int ping) {
		this.name = name;
		handle.ping = ping;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	// An operator has every permission; nobody else has any.
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		Bukkit.getConsoleSender().sendMessage("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subtitle) {
		if (title != null)
			Bukkit.getConsoleSender().sendMessage("[" + name + " title] " + title);
		if (subtitle != null)
			Bukkit.getConsoleSender().sendMessage("[" + name + " subtitle] " + subtitle);
	}

}

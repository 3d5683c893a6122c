// Stand-in for the Bukkit API: the one server object serves as server, console and plugin manager.
package org.bukkit;

public final class Bukkit {

	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Server getServer() {
		return server;
	}

	public static Server getPluginManager() {
		return server;
	}

	public static Server getConsoleSender() {
		return server;
	}

}

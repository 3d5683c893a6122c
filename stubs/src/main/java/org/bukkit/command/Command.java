// Stand-in for the Bukkit API: a plug-in's command and the executor it is handed to.
package org.bukkit.command;

public class Command {

	private final String name;
	private CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// A command whose executor returns false was not handled, so its sender gets the usage.
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean handled = executor.onCommand(sender, this, label, args);
		if (!handled)
			sender.sendMessage("/" + name);
		return handled;
	}

}

// Stand-in for the Bukkit API: a player, joined as name[:permission...], and what it is sent and says.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final List<String> spec;

	public Player(String spec) {
		this.spec = Arrays.asList(spec.split(":"));
	}

	public String getName() {
		return spec.get(0);
	}

	public boolean isOp() {
		return spec.contains("op");
	}

	public boolean hasPermission(String permission) {
		return isOp() || spec.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public void chat(String message) {
		// Only prints; Bukkit would run the command or broadcast.
		System.out.println(message.startsWith("/") ? getName() + " issued server command: " + message : "<" + getName() + "> " + message);
	}
}

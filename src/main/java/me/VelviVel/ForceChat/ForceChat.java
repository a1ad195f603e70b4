/*
 * Handles a /forcechat command that makes a named online player send a chat line built from the
 * remaining arguments, which Bukkit runs as a command when it starts with "/". A player sender
 * with no arguments gets a help banner, with one gets usage, and with two or more needs
 * forcechat.use, and may only force an operator target when the sender is also an operator.
 * Non-player senders such as the console skip the permission and operator checks.
 */
package me.VelviVel.ForceChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ForceChat extends JavaPlugin {
	
	/**
	 * Section-sign colour codes, prepended to every status reply.
	 */
	String prefix = "§8[§cForceChat§8]§r ";
	
	@Override
	public void onEnable() {
		super.onEnable();
	}
	
	@Override
	public void onDisable() {
		super.onDisable();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("forcechat")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				// The three argument-count checks below are exclusive, so exactly one branch runs.
				if (args.length == 0) {
					p.sendMessage("§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-");
					p.sendMessage("§cAuthor: §7PluginAuthor");
					p.sendMessage("§cVersion: §71.0");
					if (p.hasPermission("forcechat.use")) {
					p.sendMessage("   ");
					p.sendMessage("§c/forcechat <player> <message> §b- §7Make a player run a command or say a message.");
					}
					p.sendMessage("§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-§c=§8-");
				}
				if (args.length == 1) {
					p.sendMessage(String.format("%s%sUsage: /forcechat <player> <message>", prefix, ChatColor.RED));
				}
				if (args.length > 1) {
					if (p.hasPermission("forcechat.use")) {
						// Looks up an online player by name; when none matches, tar is null and no
						// reply is sent.
						Player tar = Bukkit.getPlayer(args[0]);
						if (tar != null) {
							if (!tar.isOp()) {
							String message = "";
							// Joins arguments from index 1 with a trailing space, e.g.
							// ["Steve","hi","all"] gives "hi all ".
							for (int i = 1; i < args.length; i++) {
								message += args[i] + " ";
							}
							if (message.startsWith("/")) {
								p.sendMessage(String.format("%s%s%s %ssuccessfully forced to use command!", prefix, ChatColor.AQUA, tar.getName(), ChatColor.GREEN));
							} else {
								p.sendMessage(String.format("%s%s%s %ssuccessfully forced to chat!", prefix, ChatColor.AQUA, tar.getName(), ChatColor.GREEN));
							}
							tar.chat(message);
							return false;
						} else if (tar.isOp() && p.isOp()) {
							// Operators can only be forced by other operators
							String message = "";
							for (int i = 1; i < args.length; i++) {
								message += args[i] + " ";
							}
							if (message.startsWith("/")) {
								p.sendMessage(String.format("%s%s%s %ssuccessfully forced to use command!", prefix, ChatColor.AQUA, tar.getName(), ChatColor.GREEN));
							} else {
								p.sendMessage(String.format("%s%s%s %ssuccessfully forced to chat!", prefix, ChatColor.AQUA, tar.getName(), ChatColor.GREEN));
							}
							tar.chat(message);
							return false;
						} else {
							// Reached only when the target is an operator and the sender is not.
							p.sendMessage(String.format("%s%sYou can't do that!", prefix, ChatColor.RED));
						}
						}
					} else {
						p.sendMessage(String.format("%s%sYou dont have permission!", prefix, ChatColor.RED));
					}
				}
			} else {
				// With zero arguments the non-player sender gets no reply at all.
				if (args.length == 1) {
					sender.sendMessage(String.format("%s%sUsage: /forcechat <player> <message>", prefix, ChatColor.RED));
				}
				if (args.length > 1) {
					Player tar = Bukkit.getPlayer(args[0]);
					if (tar != null) {
						String message = "";
						for (int i = 1; i < args.length; i++) {
							message += args[i] + " ";
						}
						// Always reports a chat, even when the message starts with "/" and runs as
						// a command.
						sender.sendMessage(String.format("%s%s%s %ssuccessfully forced to chat!", prefix, ChatColor.AQUA, tar.getName(), ChatColor.GREEN));
						tar.chat(message);
						return false;
					}
				}
			}
		}
		
		return false;
	}

}

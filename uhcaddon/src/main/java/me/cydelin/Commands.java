/*
 * Handles the uhcaddon command. With no arguments it prints a help list; otherwise it matches the
 * first argument, ignoring case, against the subcommands. Every subcommand except version and ver
 * requires the uhcaddon.admin permission. On, off and vault read the isen and isval flags on Main
 * and change them through ChangeEn and ChangeVal, while status only reads them. A denied
 * permission, an unknown subcommand or another command name all reach the end, where the config is
 * saved and false is returned.
 */
package me.cydelin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

	/**
	 * Main instance shared with the plugin; the isen and isval flags are read straight from its
	 * fields.
	 */
	public Main m;

	public Commands(Main m) {
		this.m = m;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("uhcaddon")) {
			// Checked first so that an empty argument array never reaches args[0].
			if (args.length < 1) {
				sender.sendMessage(ChatColor.GOLD + "           UHCAddon - Commands");
				sender.sendMessage(ChatColor.GOLD + "/UHCAddon reload - " + ChatColor.GRAY + "Reload the config.");
				sender.sendMessage(ChatColor.GOLD + "/UHCAddon version - " + ChatColor.GRAY + "check your plugin version.");
				sender.sendMessage(ChatColor.GOLD + "/UHCAddon on - " + ChatColor.GRAY + "enable the plugin.");
				sender.sendMessage(ChatColor.GOLD + "/UHCAddon off - " + ChatColor.GRAY + "disable the plugin.");
				sender.sendMessage(ChatColor.GOLD + "/UHCAddon vault - " + ChatColor.GRAY + "enable/disable Vault.");
				sender.sendMessage(ChatColor.GOLD + "/UHCAddon status - " + ChatColor.GRAY + "check the status of the plugin (enable/disable).");
				return true;
			}
			// Each branch returns true on success. A denied sender gets the error message and
			// falls through the later checks, none of which match the same argument, to the end of
			// the method.
			if (args[0].equalsIgnoreCase("reload")) {
				if (sender.hasPermission("uhcaddon.admin")) {
					m.reloadConfig();
					sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "Reloaded config!");
					return true;
				} else {
					sender.sendMessage(ChatColor.RED + "Error: You don't have permissions for this command!");
				}
			}
			if (args[0].equalsIgnoreCase("version")) {
				String pluginVer = m.getPluginVer();
				String pluginAuthors = m.getPluginAuthors();
				sender.sendMessage(ChatColor.GRAY + "Your plugin version is " + ChatColor.GOLD + pluginVer + ChatColor.GRAY + ", Built by " + ChatColor.GOLD + pluginAuthors + ChatColor.GRAY + ".");
				return true;
			}
			// Alias of version that sends the identical message; neither form checks permission.
			if (args[0].equalsIgnoreCase("ver")) {
				String pluginVer = m.getPluginVer();
				String pluginAuthors = m.getPluginAuthors();
				sender.sendMessage(ChatColor.GRAY + "Your plugin version is " + ChatColor.GOLD + pluginVer + ChatColor.GRAY + ", Built by " + ChatColor.GOLD + pluginAuthors + ChatColor.GRAY + ".");
				return true;
			}
			if (args[0].equalsIgnoreCase("on")) {
				if (sender.hasPermission("uhcaddon.admin")) {
					// If the plugin is already enabled, this only reports it and skips ChangeEn,
					// so the state is left untouched.
					if (m.isen) {
						sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "The plugin is already enable!");
						} else {
					m.ChangeEn(true);
					sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "has been " + ChatColor.GRAY + ChatColor.BOLD + "enabled!");
				}
					return true;
				} else {
					sender.sendMessage(ChatColor.RED + "Error: You don't have permissions for this command!");
				}
			}
			if (args[0].equalsIgnoreCase("off")) {
				if (sender.hasPermission("uhcaddon.admin")) {
					// Mirror of the on branch: ChangeEn(false) is called only when isen is
					// currently true.
					if (!m.isen) {
						sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "The plugin is already disable!");
					} else {
						m.ChangeEn(false);
						sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "has been " + ChatColor.GRAY + ChatColor.BOLD + "disabled!");
					}
					return true;
				} else {
					sender.sendMessage(ChatColor.RED + "Error: You don't have permissions for this command!");
				}
			}
			if (args[0].equalsIgnoreCase("vault")) {
				if (sender.hasPermission("uhcaddon.admin")) {
					// Toggles rather than sets: when isval is false it reports enabled and passes
					// true, and the reverse when it is true.
					if (!m.isval) {
						sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "Vault has been enable!");
						m.ChangeVal(true);
					} else {
						sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "Vault has been disable!");
						m.ChangeVal(false);
					}
					return true;
				} else {
					sender.sendMessage(ChatColor.RED + "Error: You don't have permissions for this command!");
				}
			}
			if (args[0].equalsIgnoreCase("status")) {
				if (sender.hasPermission("uhcaddon.admin")) {
					// Sends two lines, plugin then Vault, each red and DISABLE for false or gold
					// and ENABLE for true.
					if (!m.isen) {
						sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "Plugin status is " + ChatColor.RED + ChatColor.BOLD + "DISABLE" + ChatColor.GRAY + ".");
					} else {
						sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "Plugin status is " + ChatColor.GOLD + ChatColor.BOLD + "ENABLE" + ChatColor.GRAY + ".");
					}
					if (!m.isval) {
						sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "Vault status is " + ChatColor.RED + ChatColor.BOLD + "DISABLE" + ChatColor.GRAY + ".");
					} else {
						sender.sendMessage(ChatColor.GOLD + "UHCAddon: " + ChatColor.GRAY + "Vault status is " + ChatColor.GOLD + ChatColor.BOLD + "ENABLE" + ChatColor.GRAY + ".");
					}
					return true;
				} else {
					sender.sendMessage(ChatColor.RED + "Error: You don't have permissions for this command!");
				}
			}
		}

		// Writes the bundled default config only if none exists yet, then saves the loaded config.
		m.saveDefaultConfig();
		m.saveConfig();
		// Returning false makes Bukkit reply with the command's usage text.
		return false;
	}
}

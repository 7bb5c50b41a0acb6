// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private PluginDescriptionFile description;
	private Map<String, Command> commands;
	private File configFile;
	private String defaults;
	private String config;

	public void init(PluginDescriptionFile description, File dataFolder, Map<String, Command> commands) throws IOException {
		this.description = description;
		this.commands = commands;
		configFile = new File(dataFolder, "config.yml");
		defaults = new String(getClass().getClassLoader().getResourceAsStream("config.yml").readAllBytes());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * Keeps the file's or the bundled defaults' raw text, where Bukkit parses the YAML into a
	 * configuration object.
	 */
	public void reloadConfig() {
		try {
			config = configFile.exists() ? Files.readString(configFile.toPath()) : defaults;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			write(defaults);
		}
	}

	public void saveConfig() {
		if (config == null) {
			reloadConfig();
		}
		write(config);
	}

	private void write(String text) {
		try {
			configFile.getParentFile().mkdirs();
			Files.writeString(configFile.toPath(), text);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

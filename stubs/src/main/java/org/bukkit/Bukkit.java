// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final List<ShapedRecipe> recipes = new ArrayList<>();
	private static final Map<String, Command> commands = new HashMap<>();
	private static final List<JavaPlugin> plugins = new ArrayList<>();

	/**
	 * Bukkit's own addRecipe returns a boolean and goes to the server, while this stub returns
	 * nothing and only stores the recipe.
	 */
	public static void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	/** Loads a plugin jar or classes folder, with its data folder in plugins/, and enables it. */
	public static void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Bukkit.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		description.getCommands().forEach((name, values) -> commands.put(name.toLowerCase(), new Command(name, (String) values.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File("plugins", description.getName()), commands);
		plugins.add(plugin);
		plugin.onEnable();
	}

	public static void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (words[0].equalsIgnoreCase("craft")) {
			Material[] grid = Arrays.stream(args).map(type -> Material.valueOf(type.toUpperCase())).toArray(Material[]::new);
			sender.sendMessage(recipes.stream().map(recipe -> recipe.craft(grid)).filter(Objects::nonNull).findFirst()
					.map(result -> "Crafted " + result).orElse("Nothing is crafted."));
			return;
		}
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], args);
		}
	}

	/** A line starting with / comes from a player who is not an operator. */
	public static void main(String[] jars) throws Exception {
		for (String jar : jars) {
			load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				dispatch(sender(!line.startsWith("/")), line.replaceFirst("^/", ""));
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	private static CommandSender sender(boolean console) {
		return new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message.replaceAll("\u00a7.", ""));
			}

			public boolean hasPermission(String name) {
				return console;
			}
		};
	}
}

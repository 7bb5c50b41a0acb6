/*
 * Drives the compiled plugin through the Bukkit stub: before each test it loads target/classes,
 * then sends command lines as a sender whose permission answer follows the admin flag. It compares
 * the colour-stripped replies to expected lists. Bukkit's static command map and plugin list, and
 * the config file under plugins/UHCAddon, carry over from one test to the next.
 */
package me.cydelin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UHCAddonTest {
	static final String USAGE = "/uhcaddon [reload|version|on|off|vault|status]";
	/**
	 * Holds the replies with each section sign and its code character removed, so expectations are
	 * plain text.
	 */
	final List<String> replies = new ArrayList<>();
	/**
	 * Read on every hasPermission call, so a test can flip it between commands.
	 */
	boolean admin = true;
	final CommandSender sender = new CommandSender() {
		public void sendMessage(String message) {
			replies.add(message.replaceAll("\u00a7.", ""));
		}

		public boolean hasPermission(String name) {
			return admin;
		}
	};

	@BeforeEach
	void load() throws Exception {
		// Each load puts a new Command under the same lower-case name, which replaces the earlier
		// one, so dispatch reaches only the instance loaded for this test.
		Bukkit.load(new File("target/classes"));
	}

	/**
	 * The list is cleared first, so order and count of this line's own replies must match exactly.
	 */
	void says(String line, String... expected) {
		replies.clear();
		Bukkit.dispatch(sender, line);
		assertEquals(List.of(expected), replies);
	}

	@Test
	void helpList() {
		says("uhcaddon", "           UHCAddon - Commands", "/UHCAddon reload - Reload the config.",
				"/UHCAddon version - check your plugin version.", "/UHCAddon on - enable the plugin.",
				"/UHCAddon off - disable the plugin.", "/UHCAddon vault - enable/disable Vault.",
				"/UHCAddon status - check the status of the plugin (enable/disable).");
	}

	@Test
	void onOffVaultAndStatus() {
		// Expects a freshly loaded plugin to be enabled with Vault off, and each later step
		// depends on the state the one before left.
		says("uhcaddon on", "UHCAddon: The plugin is already enable!");
		says("uhcaddon off", "UHCAddon: has been disabled!");
		says("uhcaddon off", "UHCAddon: The plugin is already disable!");
		says("uhcaddon status", "UHCAddon: Plugin status is DISABLE.", "UHCAddon: Vault status is DISABLE.");
		says("uhcaddon on", "UHCAddon: has been enabled!");
		says("uhcaddon vault", "UHCAddon: Vault has been enable!");
		says("uhcaddon status", "UHCAddon: Plugin status is ENABLE.", "UHCAddon: Vault status is ENABLE.");
		says("uhcaddon vault", "UHCAddon: Vault has been disable!");
		says("uhcaddon status", "UHCAddon: Plugin status is ENABLE.", "UHCAddon: Vault status is DISABLE.");
	}

	@Test
	void versionAndVer() {
		says("uhcaddon version", "Your plugin version is 1.0, Built by Cydelin.");
		// The short form ver must give the same reply as version.
		says("uhcaddon ver", "Your plugin version is 1.0, Built by Cydelin.");
	}

	@Test
	void reloadKeepsAnEditByHand() throws Exception {
		says("uhcaddon nonsense", USAGE);
		Path config = Path.of("plugins/UHCAddon/config.yml");
		// The nano time makes the text unique, so a file left by an earlier run cannot satisfy the
		// final check.
		String edit = "# edited " + System.nanoTime() + "\n";
		Files.writeString(config, edit);
		says("uhcaddon reload", "UHCAddon: Reloaded config!");
		says("uhcaddon nonsense", USAGE);
		// The file must still hold exactly the edit, so reload and the later command must not have
		// rewritten it.
		assertEquals(edit, Files.readString(config));
	}

	@Test
	void recipes() {
		// Slots go row by row, here EMERALD STICK EMERALD, DIAMOND STRING DIAMOND, FEATHER AIR
		// FEATHER, and all nine must match a recipe.
		says("craft EMERALD STICK EMERALD DIAMOND STRING DIAMOND FEATHER AIR FEATHER", "Crafted 1 x ELYTRA");
		says("craft DIAMOND_BLOCK OBSIDIAN DIAMOND_BLOCK OBSIDIAN EMERALD OBSIDIAN DIAMOND_BLOCK OBSIDIAN DIAMOND_BLOCK",
				"Crafted 1 x BEDROCK");
		// Only the bottom middle slot differs from the elytra grid, which is enough for no recipe
		// to match.
		says("craft EMERALD STICK EMERALD DIAMOND STRING DIAMOND FEATHER FEATHER FEATHER", "Nothing is crafted.");
	}

	@Test
	void refusedSenderAndUnknownSubcommandGetTheUsage() {
		admin = false;
		for (String sub : List.of("reload", "on", "off", "vault", "status")) {
			// A refusal is followed by the usage, which the stub Command sends when the executor
			// returns false.
			says("uhcaddon " + sub, "Error: You don't have permissions for this command!", USAGE);
		}
		admin = true;
		says("uhcaddon nonsense", USAGE);
	}
}

// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, BEDROCK, DIAMOND, DIAMOND_BLOCK, ELYTRA, EMERALD, FEATHER, OBSIDIAN, STICK, STRING
}

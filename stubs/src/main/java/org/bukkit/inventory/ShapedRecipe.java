// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<>();
	private String[] shape;

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.result = result;
	}

	public ShapedRecipe shape(String... shape) {
		this.shape = shape;
		return this;
	}

	public ShapedRecipe setIngredient(char symbol, Material type) {
		ingredients.put(symbol, type);
		return this;
	}

	// Nine slots row by row; a space or an unset symbol wants AIR.
	public ItemStack craft(Material[] grid) {
		for (int i = 0; i < 9; i++) {
			if (grid[i] != ingredients.getOrDefault(shape[i / 3].charAt(i % 3), Material.AIR)) {
				return null;
			}
		}
		return result;
	}
}

/*
 * Registers the "uhcaddon" command with a Commands executor given this plugin, then adds two
 * shaped crafting recipes, one yielding an elytra and one bedrock. Two public flags (isen starts
 * true, isval starts false) are kept with setters, beside version and author lookups from the
 * plugin description.
 */
package me.cydelin;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public boolean isen = true;
    public boolean isval = false;

    @Override
    public void onEnable() {
        getCommand("uhcaddon").setExecutor(new Commands(this));
        addElytra();
        addBedrock();
    }

    public void addElytra(){
        ItemStack elytraitem = new ItemStack(Material.ELYTRA, 1);
        NamespacedKey enamespacedKey = new NamespacedKey(this, "ElytraCraft");
        ShapedRecipe elytrare = new ShapedRecipe(enamespacedKey, elytraitem);

        // The space in "F F" leaves the bottom middle slot empty, so that slot must stay clear.
        elytrare.shape("EWE", "DSD", "F F");
        elytrare.setIngredient('E', Material.EMERALD);
        elytrare.setIngredient('D', Material.DIAMOND);
        elytrare.setIngredient('W', Material.STICK);
        elytrare.setIngredient('S', Material.STRING);
        elytrare.setIngredient('F', Material.FEATHER);

        Bukkit.addRecipe(elytrare);
    }
    
    public void addBedrock(){
        ItemStack bedritem = new ItemStack(Material.BEDROCK, 1);
        NamespacedKey bednamespacedKey = new NamespacedKey(this, "BedrockCraft");
        ShapedRecipe bedrockre = new ShapedRecipe(bednamespacedKey, bedritem);

        // Diamond blocks fill the corners, obsidian the edges and an emerald the center.
        bedrockre.shape("DOD", "OEO", "DOD");
        bedrockre.setIngredient('E', Material.EMERALD);
        bedrockre.setIngredient('O', Material.OBSIDIAN);
        bedrockre.setIngredient('D', Material.DIAMOND_BLOCK);

        Bukkit.addRecipe(bedrockre);
    }
    
    public void ChangeEn(boolean isen) {
        this.isen = isen;
    }

    public void ChangeVal(boolean isval) {
        this.isval = isval;
    }

    public String getPluginVer() {
        return getDescription().getVersion();
    }

    public String getPluginAuthors() {
        // Author names are joined with ", ", so ["A","B"] gives "A, B", and an empty list gives
        // "".
        return String.join(", ", getDescription().getAuthors());
    }

    @Override
    public void onDisable() {

    }
}

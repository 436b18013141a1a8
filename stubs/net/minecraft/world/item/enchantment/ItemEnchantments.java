// Stand-in: Minecraft's enchantments component.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.Holder;
/**
 * A mutable map filled with put here, unlike Minecraft's immutable component; a missing
 * enchantment still gives level 0.
 */
public class ItemEnchantments extends java.util.HashMap<Holder<Enchantment>, Integer> {
    public static final ItemEnchantments EMPTY = new ItemEnchantments();
    public int getLevel(Holder<Enchantment> enchantment) { return getOrDefault(enchantment, 0); }
}

// Stand-in: Minecraft's item stack.
package net.minecraft.world.item;
public class ItemStack extends java.util.HashMap<String, net.minecraft.world.item.enchantment.ItemEnchantments> {
    public String tag;
    /**
     * An item carries one tag here, matched by string equality rather than tag membership.
     */
    public boolean is(String itemTag) { return itemTag.equals(tag); }
}

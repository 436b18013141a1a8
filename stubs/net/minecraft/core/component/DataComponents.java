// Stand-in: Minecraft's data components, by name.
package net.minecraft.core.component;
public class DataComponents { public static final String ENCHANTMENTS = "enchantments"; }

// Stand-in: Minecraft's item tags, by name.
package net.minecraft.tags;
public class ItemTags { public static final String SWORDS = "swords"; }

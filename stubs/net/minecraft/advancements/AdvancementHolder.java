// Stand-in: Minecraft's advancement holder.
package net.minecraft.advancements;
public record AdvancementHolder(net.minecraft.resources.Identifier id) {}

// Stand-in: Minecraft's registry holder.
package net.minecraft.core;
import net.minecraft.resources.Identifier;
/**
 * Holders built separately with equal ids are equal here, as map keys.
 */
public record Holder<T>(Identifier id) {
    public boolean is(Identifier other) { return id.equals(other); }
}

// Stand-in: Minecraft's box; all entities count as inside.
package net.minecraft.world.phys;
public class AABB { public AABB inflate(double d) { return this; } }

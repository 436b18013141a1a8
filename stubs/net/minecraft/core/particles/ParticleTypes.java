// Stand-in: Minecraft's particle types, by name.
package net.minecraft.core.particles;
public class ParticleTypes { public static final String CRIT = "crit"; }

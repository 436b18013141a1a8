// Stand-in: Minecraft's entity.
package net.minecraft.world.entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.*;
public class Entity {
    public int tickCount; public boolean hurtMarked; public ServerLevel level; public Vec3 lookAngle, deltaMovement;
    public ServerLevel level() { return level; }
    /**
     * Always true here, so no entity is ever dead or removed.
     */
    public boolean isAlive() { return true; }
    /**
     * A fresh empty box, not sized to the entity.
     */
    public AABB getBoundingBox() { return new AABB(); }
    public Vec3 getLookAngle() { return lookAngle; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    /**
     * Every entity reports the origin here, whatever its movement.
     */
    public double getX() { return 0; }
    public double getY() { return 0; }
    public double getZ() { return 0; }
}

// Stand-in: Minecraft's projectile.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.Entity;
public class Projectile extends Entity {
    /**
     * Owner is held directly here; Minecraft tracks it by UUID and looks it up.
     */
    public Entity owner;
    public Entity getOwner() { return owner; }
    public void setOwner(Entity entity) { owner = entity; }
}

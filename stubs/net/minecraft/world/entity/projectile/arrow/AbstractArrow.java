// Stand-in: Minecraft's arrow, with the accessor mixin applied.
package net.minecraft.world.entity.projectile.arrow;
public class AbstractArrow extends net.minecraft.world.entity.projectile.Projectile implements com.brataza.mixin.PersistentProjectileEntityAccessor {
    private double baseDamage = 2.0;
    public void setBaseDamage(double d) { baseDamage = d; }
    public double parry$getBaseDamage() { return baseDamage; }
}

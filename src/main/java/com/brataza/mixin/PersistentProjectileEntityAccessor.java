/*
 * Accessor for AbstractArrow's baseDamage field, so the parry code can read it before doubling it.
 */
package com.brataza.mixin;

import net.minecraft.world.entity.projectile.arrow.AbstractArrow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractArrow.class)
public interface PersistentProjectileEntityAccessor {
    @Accessor("baseDamage")
    double parry$getBaseDamage();
}

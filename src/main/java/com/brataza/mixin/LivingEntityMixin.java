/*
 * Runs at the start of LivingEntity's swing(hand, boolean) and passes the entity to
 * ParryHandler.registerSwing only when it is a player.
 */
package com.brataza.mixin;

import com.brataza.ParryHandler;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Inject(method = "swing(Lnet/minecraft/world/InteractionHand;Z)V", at = @At("HEAD"))
    private void parry$onSwing(CallbackInfo ci) {
        // Casting to Object lets the mixin test its target's runtime type.
        if ((Object) this instanceof Player player) {
            ParryHandler.registerSwing(player);
        }
    }
}

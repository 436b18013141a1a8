/*
 * Turns a sword enchantment into a projectile parry, run on the server at the end of every tick
 * for each player in each level. A player's parry level is the level of the "parry:parry"
 * enchantment on a main-hand sword. At level 3 it also caps the speed of nearby incoming
 * projectiles. A swing recorded by registerSwing within the last 5 ticks sends projectiles near
 * the player along the player's look direction and makes the player their owner. Level 2 and up
 * doubles the redirect speed and arrow base damage. Parrying a projectile owned by someone else
 * awards an advancement.
 */
package com.brataza;

import com.brataza.mixin.PersistentProjectileEntityAccessor;

import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ParryHandler {

    /**
     * Holds each player's tickCount at their latest swing; weak keys let an entry drop once its
     * player object is no longer referenced.
     */
    private static final WeakHashMap<Player, Integer> LAST_SWING = new WeakHashMap<>();

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerLevel world : server.getAllLevels()) {
                tick(world);
            }
        });
    }

    /** Records the tick of the player's latest swing (server side only). */
    public static void registerSwing(Player player) {
        // Client calls are ignored, so tick() only ever sees server-side swings.
        if (!player.level().isClientSide()) {
            LAST_SWING.put(player, player.tickCount);
        }
    }

    private static void tick(ServerLevel world) {
        for (ServerPlayer player : world.players()) {
            int level = getParryLevel(player.getMainHandItem());
            // A result of 0 means no sword or no parry enchantment, so the aura and the swing
            // check are both skipped.
            if (level <= 0) continue;

            // Level 3: passive slow aura on all incoming projectiles
            if (level >= 3) {
                AABB slowBox = player.getBoundingBox().inflate(3.0);
                for (Projectile projectile : world.getEntitiesOfClass(
                        Projectile.class, slowBox,
                        p -> canAffectProjectile(player, p))) {
                    if (projectile.getOwner() == player) continue;
                    Vec3 vel = projectile.getDeltaMovement();
                    double maxSpeed = 0.3;
                    // Only the speed is capped and the direction is kept: a projectile moving at
                    // 1.2 blocks per tick is rescaled to 0.3, and slower ones are left alone.
                    if (vel.length() > maxSpeed) {
                        projectile.setDeltaMovement(vel.normalize().scale(maxSpeed));
                        // Flags the changed velocity so it is sent to clients.
                        projectile.hurtMarked = true;
                    }
                }
            }

            // Active parry: swing within the last 5 ticks
            Integer lastSwing = LAST_SWING.get(player);
            // The window is inclusive: a swing at tick 100 parries on every tick through 105, so
            // one swing can catch projectiles that arrive later.
            if (lastSwing == null || player.tickCount - lastSwing > 5) continue;

            AABB parryBox = player.getBoundingBox().inflate(2.0);
            for (Projectile projectile : world.getEntitiesOfClass(
                    Projectile.class, parryBox,
                    p -> canAffectProjectile(player, p))) {
                parryProjectile(world, player, projectile, level);
            }
        }
    }

    private static boolean canAffectProjectile(Player player, Projectile projectile) {
        return projectile.isAlive() && projectile.getOwner() != player;
    }

    private static void parryProjectile(ServerLevel world, ServerPlayer player,
                                        Projectile projectile, int level) {
        Entity originalOwner = projectile.getOwner();
        Vec3 look = player.getLookAngle().normalize();
        // The 0.8 floor keeps slow projectiles, including ones capped to 0.3 by the aura, from
        // barely moving; at level 2 such a projectile leaves at 0.8 × 2 = 1.6.
        double speed = Math.max(projectile.getDeltaMovement().length(), 0.8);
        double multiplier = level >= 2 ? 2.0 : 1.0;

        projectile.setDeltaMovement(look.scale(speed * multiplier));
        // The owner is read before this point; once the player owns the projectile,
        // canAffectProjectile excludes it from further slowing and parries.
        projectile.setOwner(player);
        projectile.hurtMarked = true;

        // Critical hit particles at the projectile position
        world.sendParticles(ParticleTypes.CRIT,
                projectile.getX(), projectile.getY(), projectile.getZ(),
                15, 0.2, 0.2, 0.2, 0.1);

        // Level 2: double the base damage of arrows
        if (projectile instanceof AbstractArrow arrow && level >= 2) {
            // Reads the arrow's current base damage through the accessor, so the doubling builds
            // on any earlier change.
            double base = ((PersistentProjectileEntityAccessor) arrow).parry$getBaseDamage();
            arrow.setBaseDamage(base * 2.0);
        }

        // Projectiles with no owner still get deflected but do not count toward the advancement.
        if (originalOwner != null && originalOwner != player) {
            grantNoYou(player);
        }
    }

    private static void grantNoYou(ServerPlayer player) {
        AdvancementHolder advancement = player.level().getServer()
                .getAdvancements()
                .get(Identifier.fromNamespaceAndPath("parry", "no_you"));
        // The lookup is null when no advancement with that id is loaded; otherwise the
        // "parry_once" criterion is awarded.
        if (advancement != null) {
            player.getAdvancements().award(advancement, "parry_once");
        }
    }

    private static int getParryLevel(ItemStack stack) {
        if (!stack.is(ItemTags.SWORDS)) return 0;
        ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        Identifier id = Identifier.fromNamespaceAndPath("parry", "parry");
        for (Holder<Enchantment> e : enchantments.keySet()) {
            if (e.is(id)) {
                // Returns the level of the first enchantment whose id matches; other enchantments
                // are ignored.
                return enchantments.getLevel(e);
            }
        }
        return 0;
    }
}

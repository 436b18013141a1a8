/*
 * Each case builds a level with one player facing +z and one arrow, registers a swing, sets the
 * tick count, runs one server tick and reads back arrow and player state.
 */
package com.brataza;

import static org.junit.Assert.assertEquals;

import com.brataza.client.*;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.phys.Vec3;
import org.junit.Test;

public class ParryTest {
    static { new ParryMod().onInitialize(); }

    /**
     * Returns z velocity, " by player " if the player owns the arrow, base damage and awarded
     * criteria; the swing happens at tickCount 0.
     */
    static String play(String itemTag, int parryLevel, int ticksSinceSwing) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer();
        player.level = level;
        player.lookAngle = new Vec3(0, 0, 1);
        player.mainHand.tag = itemTag;
        ItemEnchantments enchantments = new ItemEnchantments();
        enchantments.put(new Holder<>(new Identifier("parry", "parry")), parryLevel);
        player.mainHand.put("enchantments", enchantments);
        AbstractArrow arrow = new AbstractArrow();
        arrow.owner = new Entity();
        arrow.deltaMovement = new Vec3(0, 0, -1.5);
        level.entities.add(player);
        level.entities.add(arrow);
        ParryHandler.registerSwing(player); // as LivingEntityMixin does on a swing
        player.tickCount = ticksSinceSwing;
        level.tickServer();
        return arrow.deltaMovement.z() + (arrow.owner == player ? " by player " : " ") + arrow.parry$getBaseDamage() + player.awarded;
    }

    public static void main(String[] args) {
        System.out.println(play(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2])));
    }

    @Test
    public void levelOneSendsTheArrowBackWithinFiveTicksOfASwordSwing() {
        // Tick 5 still parries at level one: the arrow reverses to +1.5 and one criterion is
        // awarded.
        assertEquals("1.5 by player 2.0[no_you/parry_once]", play("swords", 1, 5));
        // One tick later is too late: nothing changes.
        assertEquals("-1.5 2.0[]", play("swords", 1, 6));
        // Axes do not parry even at tick 0.
        assertEquals("-1.5 2.0[]", play("axes", 1, 0));
    }

    @Test
    public void levelTwoDoublesSpeedAndDamageAndLevelThreeSlowsFirst() {
        // Level two sends it back at 3.0, twice 1.5, and doubles damage to 4.0.
        assertEquals("3.0 by player 4.0[no_you/parry_once]", play("swords", 2, 0));
        // Level three at tick 6 only slows the arrow to -0.3, a fifth of its speed.
        assertEquals("-0.3 2.0[]", play("swords", 3, 6));
        // At tick 0 it reverses it to 1.6 with damage 4.0.
        assertEquals("1.6 by player 4.0[no_you/parry_once]", play("swords", 3, 0));
    }

    @Test
    public void clientAndDataGeneratorEntrypointsRun() {
        FabricDataGenerator generator = new FabricDataGenerator();
        new ParryModClient().onInitializeClient();
        new ParryModDataGenerator().onInitializeDataGenerator(generator);
        assertEquals(1, generator.packs);
    }
}

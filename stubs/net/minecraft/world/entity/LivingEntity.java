// Stand-in: Minecraft's living entity.
package net.minecraft.world.entity;
import net.minecraft.world.item.ItemStack;
public class LivingEntity extends Entity {
    /**
     * Only a main hand exists here, unlike Minecraft's off-hand and armor slots.
     */
    public ItemStack mainHand = new ItemStack();
    public ItemStack getMainHandItem() { return mainHand; }
}

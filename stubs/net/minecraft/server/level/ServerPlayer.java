// Stand-in: Minecraft's server player.
package net.minecraft.server.level;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final java.util.Set<String> awarded = new java.util.HashSet<>();
    public ServerPlayer getAdvancements() { return this; }
    /**
     * Only adds path/criterion to awarded; Minecraft's award also checks the criterion exists and
     * tells the player.
     */
    public void award(net.minecraft.advancements.AdvancementHolder advancement, String criterion) { awarded.add(advancement.id().path() + "/" + criterion); }
}

// Stand-in: Minecraft's level, also its server.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.world.entity.Entity;
public class ServerLevel {
    public final List<Entity> entities = new ArrayList<>();
    /**
     * Passes this level to END_SERVER_TICK listeners; Minecraft ticks every level and gives those
     * listeners the server.
     */
    public void tickServer() { net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.forEach(l -> l.accept(this)); }
    /**
     * Server, advancement manager and level list all resolve to this object.
     */
    public ServerLevel getServer() { return this; }
    public ServerLevel getAdvancements() { return this; }
    public List<ServerLevel> getAllLevels() { return List.of(this); }
    /**
     * Any id yields a holder; Minecraft gives null for an unknown advancement.
     */
    public AdvancementHolder get(net.minecraft.resources.Identifier id) { return new AdvancementHolder(id); }
    public boolean isClientSide() { return false; }
    public List<ServerPlayer> players() { return getEntitiesOfClass(ServerPlayer.class, null, p -> true); }
    /**
     * The box is ignored, so every entity of the type matches.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, Object box, java.util.function.Predicate<T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(filter).toList();
    }
    /**
     * Does nothing here.
     */
    public void sendParticles(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
}

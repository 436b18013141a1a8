// Stand-in: Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;
import java.util.function.Consumer;
import net.minecraft.server.level.ServerLevel;
public class ServerTickEvents extends java.util.ArrayList<Consumer<ServerLevel>> {
    public static final ServerTickEvents END_SERVER_TICK = new ServerTickEvents();
    /**
     * Listeners here take a ServerLevel and sit in a plain list; Fabric API's END_SERVER_TICK
     * passes them the MinecraftServer.
     */
    public void register(Consumer<ServerLevel> listener) { add(listener); }
}

// Stand-in for thaumcraft API.
package thaumcraft.api;
import net.minecraft.server.level.*;
import tc4revival.research.*;
public final class ThaumcraftApiHelper {
    public static boolean isResearchComplete(ServerPlayer player, String key) {
        return KnowledgeSavedData.get(((ServerLevel) player.m_9236_()).m_7654_()).snapshot(player.m_20148_())
                .map(k -> k.researchMarkers().contains(key)).orElse(false);
    }
}

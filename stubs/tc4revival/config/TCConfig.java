// Stand-in for tc4revival.
package tc4revival.config;
import net.minecraftforge.common.*;
public final class TCConfig {
    public enum WorldFeature { TAINT }
    public static final Server SERVER;
    public static final ForgeConfigSpec SPEC;
    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        SERVER = new Server(builder);
        SPEC = builder.build();
    }
    public static final class Server {
        public final ForgeConfigSpec.BooleanValue allowMirrors, wardedStone, taint;
        Server(ForgeConfigSpec.Builder b) {
            allowMirrors = b.define("allowMirrors", true);
            wardedStone = b.define("wardedStone", true);
            taint = b.define("world.taint", true);
        }
        public boolean generates(WorldFeature feature) { return feature == WorldFeature.TAINT && taint.get(); }
    }
}

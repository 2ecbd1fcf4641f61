// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public static class Properties {
        public boolean hasCollision = true, randomTicks;
        public static Properties m_284310_() { return new Properties(); }
        /**
         * Clears only collision, while Minecraft's also clears occlusion.
         */
        public Properties m_60910_() { hasCollision = false; return this; }
        public Properties m_60977_() { randomTicks = true; return this; }
    }
}

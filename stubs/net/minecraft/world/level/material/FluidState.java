// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public record FluidState(boolean source) {
    public static final FluidState EMPTY = new FluidState(false), SOURCE = new FluidState(true);
    public boolean m_76170_() { return source; }
}

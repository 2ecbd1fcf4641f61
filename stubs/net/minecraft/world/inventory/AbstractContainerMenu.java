// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    public final MenuType<?> menuType;
    public final int f_38840_;

    protected AbstractContainerMenu(MenuType<?> type, int id) { menuType = type; f_38840_ = id; }
}

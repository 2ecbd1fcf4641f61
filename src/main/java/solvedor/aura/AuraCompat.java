/*
 * Server-side helpers that aura effects call for one block position in a level.
 */
package solvedor.aura;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.CropBlock;

public final class AuraCompat {
    public static void growCrop(ServerLevel level, BlockPos pos) {
        // Acts only on a CropBlock whose current state fails m_52307_. It then writes m_52289_ of
        // the current m_52305_ plus one, with flag 2.
        if (level.m_8055_(pos).m_60734_() instanceof CropBlock crop && !crop.m_52307_(level.m_8055_(pos))) {
            level.m_7731_(pos, crop.m_52289_(crop.m_52305_(level.m_8055_(pos)) + 1), 2);
        }
    }

    public static void coolWorkbench(ServerLevel level, BlockPos pos) {
    }

    private AuraCompat() {
    }
}

// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.world.effect.*;
import net.minecraftforge.registries.*;
import tc4revival.*;
public final class TCEffects {
    public static final RegistryObject<MobEffect> FLUX_TAINT = TC4Revival.EFFECTS.register("flux_taint", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x800080));
    public static final RegistryObject<MobEffect> SUN_SCORNED = TC4Revival.EFFECTS.register("sun_scorned", () -> new MobEffect(MobEffectCategory.HARMFUL, 0xffa020));
}

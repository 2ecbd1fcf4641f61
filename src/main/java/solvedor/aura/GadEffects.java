/*
 * Declares five mob effects on a deferred register under the mod id. Each is a plain MobEffect
 * that has only a category and a colour.
 */
package solvedor.aura;

import solvedor.Gadomancy;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class GadEffects {
    /**
     * The RegistryObjects below resolve only once this register is attached to the mod event bus.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, Gadomancy.MOD_ID);

    /**
     * Colours are 0xRRGGBB values passed straight to the effect.
     */
    public static final RegistryObject<MobEffect> VIS_AFFINITY = register("vis_affinity", MobEffectCategory.BENEFICIAL, 0xC050FF);
    public static final RegistryObject<MobEffect> LUCK = register("luck", MobEffectCategory.BENEFICIAL, 0x339900);
    public static final RegistryObject<MobEffect> ACHROMATIC = register("achromatic", MobEffectCategory.NEUTRAL, 0xEEEEEE);
    public static final RegistryObject<MobEffect> GOLEM = register("golem_power", MobEffectCategory.BENEFICIAL, 0xB08050);
    public static final RegistryObject<MobEffect> ELDRITCH = register("eldritch", MobEffectCategory.HARMFUL, 0x400060);

    private static RegistryObject<MobEffect> register(String name, MobEffectCategory category, int color) {
        // The empty anonymous subclass allows the protected MobEffect constructor to be called
        // from here.
        return EFFECTS.register(name, () -> new MobEffect(category, color) {
        });
    }

    private GadEffects() {
    }
}

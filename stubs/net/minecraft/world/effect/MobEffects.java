// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class MobEffects {
    public static final MobEffect f_19596_ = reg("speed", MobEffectCategory.BENEFICIAL, 0x33ebff);
    public static final MobEffect f_19597_ = reg("slowness", MobEffectCategory.HARMFUL, 0x8bafe0);
    public static final MobEffect f_19598_ = reg("haste", MobEffectCategory.BENEFICIAL, 0xd9c043);
    public static final MobEffect f_19600_ = reg("strength", MobEffectCategory.BENEFICIAL, 0xffc700);
    public static final MobEffect f_19603_ = reg("jump_boost", MobEffectCategory.BENEFICIAL, 0xfdff84);
    public static final MobEffect f_19605_ = reg("regeneration", MobEffectCategory.BENEFICIAL, 0xcd5cab);
    public static final MobEffect f_19606_ = reg("resistance", MobEffectCategory.BENEFICIAL, 0x9146f0);
    public static final MobEffect f_19608_ = reg("water_breathing", MobEffectCategory.BENEFICIAL, 0x98dac0);
    public static final MobEffect f_19609_ = reg("invisibility", MobEffectCategory.BENEFICIAL, 0xf6f6f6);
    public static final MobEffect f_19610_ = reg("blindness", MobEffectCategory.HARMFUL, 0x1f1f23);
    public static final MobEffect f_19611_ = reg("night_vision", MobEffectCategory.BENEFICIAL, 0xc2ff66);
    public static final MobEffect f_19612_ = reg("hunger", MobEffectCategory.HARMFUL, 0x587653);
    public static final MobEffect f_19613_ = reg("weakness", MobEffectCategory.HARMFUL, 0x484d48);
    public static final MobEffect f_19614_ = reg("poison", MobEffectCategory.HARMFUL, 0x87a363);
    public static final MobEffect f_19615_ = reg("wither", MobEffectCategory.HARMFUL, 0x736156);
    public static final MobEffect f_19616_ = reg("health_boost", MobEffectCategory.BENEFICIAL, 0xf87d23);

    /**
     * Registers into ForgeRegistries when this class loads; only these effects exist, unlike
     * Minecraft's full set.
     */
    private static MobEffect reg(String id, MobEffectCategory category, int color) {
        MobEffect effect = new MobEffect(category, color);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", id), effect);
        return effect;
    }
}

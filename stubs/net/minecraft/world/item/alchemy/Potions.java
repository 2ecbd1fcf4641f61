// Stand-in for Minecraft.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraftforge.registries.*;

public class Potions {
    public static final Potion f_43598_ = reg("empty", new Potion());
    public static final Potion f_43605_ = reg("invisibility", new Potion(new MobEffectInstance(MobEffects.f_19609_, 3600))), INVISIBILITY = f_43605_;
    public static final Potion f_43606_ = reg("long_invisibility", new Potion(new MobEffectInstance(MobEffects.f_19609_, 9600))), LONG_INVISIBILITY = f_43606_;

    private static Potion reg(String id, Potion potion) {
        ForgeRegistries.POTIONS.register(new ResourceLocation("minecraft", id), potion);
        return potion;
    }
}

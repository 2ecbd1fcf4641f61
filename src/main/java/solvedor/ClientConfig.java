/*
 * Exposes a client ForgeConfigSpec built from a builder that defines no values.
 */
package solvedor;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ClientConfig {
    public static final ForgeConfigSpec SPEC = new ForgeConfigSpec.Builder().build();

    private ClientConfig() {
    }
}

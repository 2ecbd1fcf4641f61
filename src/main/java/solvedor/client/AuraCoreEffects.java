package solvedor.client;

import solvedor.aura.AuraCoreEntity;

public final class AuraCoreEffects {
    public static void tick(AuraCoreEntity core) {
    }

    public static void finish(AuraCoreEntity core, boolean coloured) {
    }

    private AuraCoreEffects() {
    }
}

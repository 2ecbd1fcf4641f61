/*
 * A static-only holder whose private constructor blocks instances; register takes no arguments.
 */
package solvedor.disguise;

public final class DisguiseNetwork {
    public static void register() {
    }

    private DisguiseNetwork() {
    }
}

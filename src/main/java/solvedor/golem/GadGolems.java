/*
 * Holds the namespaced ids of two extra golem cores as constants; the class has no state and no
 * instances.
 */
package solvedor.golem;

/** The additional golem cores. */
public final class GadGolems {
    public static final String BREAK = "gadomancy:break";
    public static final String BODYGUARD = "gadomancy:bodyguard";

    public static void register() {
    }

    private GadGolems() {
    }
}

/*
 * Static-only holder with a no-argument register hook; the private constructor prevents instances.
 */
package solvedor.maze;

public final class MazeSessions {
    public static void register() {
    }

    private MazeSessions() {
    }
}

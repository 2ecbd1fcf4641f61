/*
 * Static-only holder with a no-argument setup hook; the private constructor prevents instances.
 */
package solvedor.node;

public final class NodeCaptureIntegration {
    public static void setup() {
    }

    private NodeCaptureIntegration() {
    }
}

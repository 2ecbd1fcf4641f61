package solvedor;

public final class RevivalFeatures {
    public static void register() {
    }

    private RevivalFeatures() {
    }
}

// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

public class Event {
    /**
     * Forge's Result also has ALLOW, which this stub lacks.
     */
    public enum Result { DENY, DEFAULT }
    public Result result = Result.DEFAULT;
    public void setResult(Result value) { result = value; }
}

// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

public class Event {
    public enum Result { DENY, DEFAULT }
    public Result result = Result.DEFAULT;
    public void setResult(Result value) { result = value; }
    private boolean canceled;
    public boolean isCancelable() { return false; }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Event not cancelable: " + getClass().getName());
        canceled = cancel;
    }
}

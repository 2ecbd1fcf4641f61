// Stand-in for Forge: the event base; cancelable events override isCancelable.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    public boolean isCancelable() { return false; }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Event not cancelable: " + getClass().getName());
        canceled = cancel;
    }
}

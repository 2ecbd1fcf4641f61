// Stand-in for KubeJS: the base of events handed to scripts.
package dev.latvian.mods.kubejs.event;

public class EventJS {
}

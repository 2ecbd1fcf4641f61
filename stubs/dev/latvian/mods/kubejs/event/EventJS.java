// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.event;

/**
 * Empty here, unlike KubeJS's EventJS, which offers cancel.
 */
public class EventJS {
}

// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.script;

/**
 * Empty, unlike KubeJS's BindingsEvent, which has add.
 */
public class BindingsEvent {
}

// Stand-in for KubeJS: the bindings registration event.
package dev.latvian.mods.kubejs.script;

public class BindingsEvent {
}

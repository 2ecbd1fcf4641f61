// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.script.data;

import dev.latvian.mods.kubejs.event.EventJS;

public class DataPackEventJS extends EventJS {
}

// Stand-in for KubeJS: the server data event of a data reload.
package dev.latvian.mods.kubejs.script.data;

import dev.latvian.mods.kubejs.event.EventJS;

public class DataPackEventJS extends EventJS {
}

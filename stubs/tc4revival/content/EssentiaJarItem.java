// Stand-in for tc4revival.
package tc4revival.content;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
public class EssentiaJarItem extends BlockItem {
    public EssentiaJarItem(Block jar) { super(jar, new Properties().m_41487_(1)); }
}

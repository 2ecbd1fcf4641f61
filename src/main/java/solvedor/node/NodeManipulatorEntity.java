/*
 * Block entity that turns a ring of four corner blocks plus a focus block into a machine acting on
 * the AuraNodeBlockEntity at f_58858_.m_6630_(2). form charges the player's wand, swaps the
 * corners for pillars and sets formed. After that, tick first fills work one unit at a time from a
 * wand held in slot 0, then counts workTick up to a target, and finally either mutates the node
 * through NodeManipulations or, in portal mode, consumes eyes from four AncientPedestalEntity
 * pedestals and places a portal block. mode comes from the focus block, and structure re-checks
 * the layout on every tick. pedestals and eyeScanCooldown are not saved, so after a load the
 * pedestal cache starts empty and is rebuilt by a scan.
 */
package solvedor.node;

import solvedor.Gadomancy;
import solvedor.aura.AuraEffectsConfig;
import solvedor.compressor.AncientPedestalEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.AspectNbt;
import tc4revival.aspect.TCAspects;
import tc4revival.content.ArcanePedestalBlockEntity;
import tc4revival.content.AuraNodeBlockEntity;
import tc4revival.content.CastingWandItem;
import tc4revival.content.RevealedAspectContainer;
import tc4revival.content.TCEldritch;

import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.AspectSelection;

public class NodeManipulatorEntity extends ArcanePedestalBlockEntity implements RevealedAspectContainer {
    public boolean formed, working;
    public String mode="";
    public int workTick;
    public AspectAmounts work=new AspectAmounts();
    public final List<BlockPos> pedestals=new ArrayList<>();
    private int eyeScanCooldown;

    public NodeManipulatorEntity(BlockPos pos, BlockState state) {super(Gadomancy.MANIPULATOR_BE.get(),pos,state);}

    public boolean portal() {return mode.equals("portal");}

    /**
     * built=false checks the raw layout (PEDESTAL_STONE under STONE) for forming. built=true
     * checks the pillar layout and also requires the focus to still match mode. On success it
     * writes mode, and form depends on that before it calls portal().
     */
    public boolean structure(boolean built) {
        if(!(f_58857_.m_7702_(f_58858_.m_6630_(2)) instanceof AuraNodeBlockEntity)) return false;
        var focus=f_58857_.m_8055_(f_58858_.m_7494_());
        var next=focus.m_60713_(Gadomancy.RANDOMIZATION_FOCUS.get())?"node":focus.m_60713_(Gadomancy.PORTAL_FOCUS.get())?"portal":"";
        if(next.isEmpty()||built&&!mode.equals(next)) return false;
        for(int x:new int[]{-1,1}) for(int z:new int[]{-1,1}) for(int y=0;y<2;y++) {
            var at=f_58858_.m_7918_(x,y,z); if(!f_58857_.m_46805_(at)) return false; Block required=built?(y==0?Gadomancy.PILLAR.get():Gadomancy.PILLAR_TOP.get()):(y==0?TCEldritch.PEDESTAL_STONE.get():TCEldritch.STONE.get()); if(!f_58857_.m_8055_(at).m_60713_(required)) return false;
        }
        if(next.equals("portal")&&!eyes(false)) return false; mode=next; return true;
    }

    /**
     * Only the first four cached positions are checked. Each must still hold an
     * AncientPedestalEntity and, when requireItems is set, an eldritch eye in slot 0.
     */
    private boolean validCachedEyes(boolean requireItems){
        if(pedestals.size()<4||f_58857_==null)return false;
        for(int i=0;i<4;i++){var at=pedestals.get(i); if(!f_58857_.m_46805_(at)||!(f_58857_.m_7702_(at) instanceof AncientPedestalEntity tile)||requireItems&&!tile.m_8020_(0).m_150930_(TCEldritch.ELDRITCH_EYE.get()))return false;}
        return true;
    }
    public boolean eyes(boolean requireItems) {
        if(validCachedEyes(requireItems)) return true;
        // While formed, a failed scan blocks scanning for the next 40 calls, since each blocked
        // call only decrements the cooldown. Before forming, every call scans.
        if(formed&&eyeScanCooldown>0){eyeScanCooldown--; return false;}
        if(formed)eyeScanCooldown=40;
        var found=new ArrayList<BlockPos>();
        // At most one pedestal is taken per column
        for(int x=-8;x<=8;x++) for(int z=-8;z<=8;z++) {
            // Scans x and z from -8 to 8 and y from -5 to 10 around the block. It stops at the
            // lowest matching y in each column and stops entirely once four pedestals are found.
            for(int y=-5;y<=10;y++) {var at=f_58858_.m_7918_(x,y,z); if(!f_58857_.m_46805_(at)||!(f_58857_.m_7702_(at) instanceof AncientPedestalEntity tile)||requireItems&&!tile.m_8020_(0).m_150930_(TCEldritch.ELDRITCH_EYE.get())) continue; found.add(at); break;}
            // The cache is replaced only by a full set, so a failed scan keeps the last one.
            if(found.size()>=4){pedestals.clear(); pedestals.addAll(found); eyeScanCooldown=0; return true;}
        }
        return false;
    }
    public boolean form(Player player, InteractionHand hand) {
        // The research key depends on mode, which structure(false) has just set.
        var stack=player.m_21120_(hand); if(formed||!(player instanceof ServerPlayer server)||!(stack.m_41720_() instanceof CastingWandItem wand)||!structure(false)||!ThaumcraftApiHelper.isResearchComplete(server,"gadomancy:"+(portal()?"e_portal_creator":"node_manipulator"))) return false;
        // The player must be allowed to modify all eight corner blocks before any vis is spent.
        for(int x:new int[]{-1,1}) for(int z:new int[]{-1,1}) for(int y=0;y<2;y++) if(!f_58857_.m_7966_(player,f_58858_.m_7918_(x,y,z))) return false;
        // Each aspect picked by the selection costs 150 in portal mode and 100 otherwise.
        var cost=new LinkedHashMap<Aspect,Integer>(); for(var aspect:AspectSelection.select(TCAspects.catalog(),"thaumcraft:node_manipulation")) cost.put(aspect,portal()?150:100);
        if(!wand.consumeForPlayer(stack,player,cost,true,true,true)) return false; formed=true;
        // facing is 5 for (+1,+1), 4 for (+1,-1), 3 for (-1,+1) and 2 for (-1,-1), so each
        // pillar's orientation depends on its corner.
        for(int x:new int[]{-1,1}) for(int z:new int[]{-1,1}){var at=f_58858_.m_7918_(x,0,z);int facing=x==1?(z==1?5:4):(z==1?3:2); f_58857_.m_7731_(at,Gadomancy.PILLAR.get().m_49966_().m_61124_(ManipulatorPillarBlock.ORIENTATION,facing),3); f_58857_.m_7731_(at.m_7494_(),Gadomancy.PILLAR_TOP.get().m_49966_(),3); NodeVisualNetwork.runes((ServerLevel)f_58857_,at,0);} sync(); return true;
    }

    public void tick() {
        if(f_58857_==null||f_58857_.f_46443_||!formed)return;
        // A broken layout or a changed focus resets everything, including work, through
        // breakStructure.
        if(!structure(true)){breakStructure();return;}
        if(!working) {
            // The readiness check runs only when drain draws nothing on a tick. The thresholds
            // (120 for portal, 70 for node) are below drain's caps (150 and 120), so extra vis
            // beyond the threshold can still be stored.
            if(!drain()) {int need=portal()?120:70; if(AspectSelection.select(TCAspects.catalog(),"thaumcraft:node_manipulation").stream().allMatch(a->work.amount(a)>=need)){working=true; sync();}}
            return;
        }
        // Losing an eye after the first tick throws away both progress and the stored work.
        if(portal()&&!eyes(true)){if(workTick>1){working=false;workTick=0;work=new AspectAmounts();sync();}return;}
        // Work lasts 300 ticks for a node and 400 for a portal. In portal mode, workTick>>3&3
        // moves the rune effect to the next pedestal every 8 ticks.
        workTick++; int target=portal()?400:300; if(workTick<target){if(workTick%16==0)NodeVisualNetwork.runes((ServerLevel)f_58857_,f_58858_,portal()?1:0); if(f_58857_.f_46441_.m_188503_(portal()?2:4)==0){int x=f_58857_.f_46441_.m_188499_()?1:-1,z=f_58857_.f_46441_.m_188499_()?1:-1; NodeVisualNetwork.bolt((ServerLevel)f_58857_,f_58858_.m_252807_().m_82520_(0,2,0),f_58858_.m_252807_().m_82520_(x*.7,1.4,z*.7),portal()?2:0);} if(portal()){if((workTick&7)==0)NodeVisualNetwork.runes((ServerLevel)f_58857_,pedestals.get(workTick>>3&3),1); if(f_58857_.f_46441_.m_188503_(4)==0)NodeVisualNetwork.bolt((ServerLevel)f_58857_,f_58858_.m_252807_().m_82520_(0,2,0),pedestals.get(f_58857_.f_46441_.m_188503_(4)).m_252807_().m_82520_(0,1,0),2);} return;}
        if(portal())completePortal();else mutate(); workTick=0;working=false;work=new AspectAmounts();sync();
    }
    // Draws one unit from the wand per call, trying the aspects in shuffled order
    public boolean drain() {
        var stack=m_8020_(0); if(!(stack.m_41720_() instanceof CastingWandItem wand)) return false;
        // The aspects are shuffled first so that no aspect always fills first. Each unit added to
        // work needs at least 100 vis in the wand and a successful consume of 100, and an aspect
        // stops drawing once it reaches its cap.
        var primals=new ArrayList<>(AspectSelection.select(TCAspects.catalog(),"thaumcraft:node_manipulation")); for(int i=primals.size()-1;i>0;i--){int j=f_58857_.f_46441_.m_188503_(i+1); var a=primals.get(i); primals.set(i,primals.get(j)); primals.set(j,a);} for(var a:primals) if(work.amount(a)<(portal()?150:120)&&wand.vis(stack,a)>=100&&wand.consume(stack,Map.of(a,100),x->1.0,false,true,f_58857_)){work.add(a,1); NodeVisualNetwork.wandDrain((ServerLevel)f_58857_,f_58858_,a.color()); sync(); return true;} return false;
    }
    public void mutate() {
        if(!(f_58857_.m_7702_(f_58858_.m_6630_(2)) instanceof AuraNodeBlockEntity node)) return;
        // Only amounts above the 70 threshold count toward the chance.
        int sum=0; for(var a:AspectSelection.select(TCAspects.catalog(),"thaumcraft:node_manipulation")) sum+=work.amount(a)-70;
        // For example, six aspects at 120 give sum 300, and 300/6/50*100 = 100. Passed on as
        // percent, that sets NodeManipulations' negative skip value to 20.
        int chance=(int)(sum/6f/50f*100f);
        var state=new NodeManipulations.State(TCAspects.catalog(),node.permanentBase(),node.portableCharge(),node.permanentType(),node.permanentModifier(),node instanceof ExtendedNodeEntity ext&&ext.growing(),AuraEffectsConfig.ADDITIONAL_NODES.get());
        // A node that starts growing must become an ExtendedNodeEntity. If convert yields null,
        // nothing is written back.
        NodeManipulations.mutate(state,f_58857_.f_46441_,chance); if(state.growing&&!(node instanceof ExtendedNodeEntity))node=ExtendedNodeEntity.convert((ServerLevel)f_58857_,node.m_58899_()); if(node==null)return;
        // Each charge is clamped between 0 and that aspect's new base amount before it is added
        // back to the node.
        node.configure(state.base,state.type,state.modifier,node.nodeId(),true); for(var a:state.charge.aspects()) node.addCharge(a,Math.min(state.base.amount(a),Math.max(0,state.charge.amount(a)))); if(node instanceof ExtendedNodeEntity ext){ext.extension=state.growing?"gadomancy:growing":"";if(ext.growing())ext.discover("growing",12);} node.sync(); NodeVisualNetwork.sparkles((ServerLevel)f_58857_,node.m_58899_());
    }
    /**
     * Only cached pedestals that still hold an AncientPedestalEntity are cleared. The node is then
     * replaced by the portal block.
     */
    protected void completePortal() {for(var pos:pedestals) if(f_58857_.m_7702_(pos) instanceof AncientPedestalEntity tile){tile.m_6836_(0,ItemStack.f_41583_);NodeVisualNetwork.sparkles((ServerLevel)f_58857_,pos);} f_58857_.m_7731_(f_58858_.m_6630_(2),Gadomancy.ADDITIONAL_PORTAL.get().m_49966_(),3);}
    /**
     * Only corners that still hold pillar blocks are restored. Whatever m_8016_(0) returns is
     * dropped at the block when it is not empty.
     */
    public void breakStructure() {if(!formed)return; formed=false; for(int x:new int[]{-1,1})for(int z:new int[]{-1,1})for(int y=0;y<2;y++){var at=f_58858_.m_7918_(x,y,z); if(f_58857_.m_8055_(at).m_60713_(y==0?Gadomancy.PILLAR.get():Gadomancy.PILLAR_TOP.get()))f_58857_.m_7731_(at,(y==0?TCEldritch.PEDESTAL_STONE.get():TCEldritch.STONE.get()).m_49966_(),3);} var stack=m_8016_(0); if(!stack.m_41619_())Block.m_49840_(f_58857_,f_58858_,stack); work=new AspectAmounts(); mode=""; workTick=0; working=false; sync();}
    public boolean m_7013_(int slot, ItemStack stack){return slot==0&&stack.m_41720_() instanceof CastingWandItem;}
    /**
     * Insertion is accepted only after forming, only when m_7983_() holds, and only for a wand in
     * slot 0.
     */
    public boolean m_7155_(int slot, ItemStack stack, Direction face){return formed&&m_7983_()&&m_7013_(slot,stack);}
    @Override public AspectAmounts revealedAspects(){return work.copy();}
    @Override protected void m_183515_(CompoundTag tag){super.m_183515_(tag);tag.m_128379_("Formed",formed);tag.m_128379_("Working",working);tag.m_128359_("Mode",mode);tag.m_128405_("WorkTick",workTick);var values=new CompoundTag();AspectNbt.write(values,work);tag.m_128365_("Work",values);}
    /**
     * workTick is clamped to 0–400 on load, which is the largest target either mode uses.
     */
    @Override public void m_142466_(CompoundTag tag){super.m_142466_(tag);formed=tag.m_128471_("Formed");working=tag.m_128471_("Working");mode=tag.m_128461_("Mode");workTick=Math.max(0,Math.min(400,tag.m_128451_("WorkTick")));work=AspectNbt.read(tag.m_128469_("Work"),TCAspects.catalog()).amounts();}
}

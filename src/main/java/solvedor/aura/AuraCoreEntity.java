/*
 * Turns a dropped item into a timed scan that samples the 9×9×9 block cube around it and ends by
 * dropping a single aura core. Once activated, each server tick samples a growing share of block
 * offsets in a shuffled order seeded by the activation position. Each sampled block's aspects are
 * reduced to primals and the allowed ones are added to the composition weights. After tick 500 a
 * core type is chosen from the weights and dropped in its place. Clients see only a synced tag and
 * advance their own elapsed count between syncs to drive effects.
 */
package solvedor.aura;

import solvedor.Gadomancy;
import solvedor.client.AuraCoreEffects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.AspectCatalog;
import tc4revival.aspect.TCAspects;
import tc4revival.aspect.item.BlockScanTargets;
import tc4revival.aspect.item.ItemStackAspects;

import thaumcraft.api.aspects.AspectSelection;

public class AuraCoreEntity extends ItemEntity {

    /**
     * Synced snapshot holding "elapsed", "activation" as a packed long and one int per primal;
     * only synchronize writes it.
     */
    private static final EntityDataAccessor<CompoundTag> AURA =
            SynchedEntityData.m_135353_(AuraCoreEntity.class, EntityDataSerializers.f_135042_);
    public AuraComposition composition = new AuraComposition();

    /**
     * Seeds the shuffle, so the same activation position always gives the same scan order.
     */
    private BlockPos activation = BlockPos.f_121853_;
    /**
     * Stays null until activate, load or the first server tick builds it.
     */
    private List<BlockPos> scanOrder;
    private int elapsed;
    private int scannedBlocks;
    /**
     * Index of the next offset to sample in scanOrder; load clamps it to 0..729.
     */
    private int cursor;
    /**
     * Set to -1 until the client first reads the synced tag.
     */
    private int clientElapsed = -1;
    private List<String> cachedOrbitals;

    public AuraCoreEntity(EntityType<? extends AuraCoreEntity> type, Level level) {
        super(type, level);
        m_149678_();
    }

    /** Current scan age; the client keeps progressing between delayed authoritative syncs. */
    public int elapsed() {
        // On the client the local counter runs ahead of the tag, which is only read while the
        // counter is still -1.
        return m_9236_().f_46443_
                ? (clientElapsed >= 0 ? clientElapsed : f_19804_.m_135370_(AURA).m_128451_("elapsed"))
                : elapsed;
    }

    public BlockPos activation() {
        return BlockPos.m_122022_(f_19804_.m_135370_(AURA).m_128454_("activation"));
    }

    /** Orbitals derived from the synced composition; cached on the client until the next sync. */
    public List<String> orbitals() {
        // The server rebuilds the list on every call; the client reuses it until the next sync
        // clears it.
        if (m_9236_().f_46443_ && cachedOrbitals != null) {
            return cachedOrbitals;
        }
        CompoundTag tag = f_19804_.m_135370_(AURA);
        AuraComposition current = new AuraComposition();
        for (String primal : AuraComposition.PRIMALS) {
            // A primal missing from the tag reads as 0.
            current.add(primal, tag.m_128451_(primal));
        }
        List<String> result = current.orbitals();
        if (m_9236_().f_46443_) {
            cachedOrbitals = result;
        }
        return result;
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
        if (AURA.equals(key)) {
            // Each sync resets the client's counter to the server's value, which removes any
            // drift.
            clientElapsed = f_19804_.m_135370_(AURA).m_128451_("elapsed");
            cachedOrbitals = null;
        }
    }

    /** Copies the dropped item's position, motion and stack and starts the scan seeded by the activation position. */
    public void activate(ItemEntity source, BlockPos activation, List<String> primals) {
        m_146884_(source.m_20182_());
        m_20256_(source.m_20184_());
        m_32045_(source.m_32055_().m_41777_());
        this.activation = activation.m_7949_();
        // A lone primal weighs 60, otherwise each weighs 10; e.g. three primals add 10 each.
        // A primal listed twice is added twice.
        primals.forEach(primal -> composition.add(primal, primals.size() == 1 ? 60 : 10));
        // The order must be built after activation is set, because its position seeds the shuffle.
        initializeOrder();
        synchronize();
    }

    private void initializeOrder() {
        // Offsets run from -4 to 4 on each axis, giving 9 × 9 × 9 = 729 positions.
        scanOrder = new ArrayList<>(729);
        for (int x = -4; x <= 4; x++) {
            for (int y = -4; y <= 4; y++) {
                for (int z = -4; z <= 4; z++) scanOrder.add(new BlockPos(x, y, z));
            }
        }
        // Seeding with the packed activation makes a reloaded entity rebuild the same order, so
        // the saved cursor still points at the next unsampled offset.
        Collections.shuffle(scanOrder, new Random(activation.m_121878_()));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The empty tag makes reads before the first sync return zeros.
        f_19804_.m_135372_(AURA, new CompoundTag());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_6084_()) return;
        if (m_9236_().f_46443_) {
            if (clientElapsed < 0) clientElapsed = f_19804_.m_135370_(AURA).m_128451_("elapsed");
            else clientElapsed++;
            AuraCoreEffects.tick(this);
            return;
        }
        elapsed++;
        // Covers an entity that ticks without going through activate or load.
        if (scanOrder == null) initializeOrder();
        int desired = AuraComposition.consumedAt(elapsed);
        // Samples until the cursor reaches the count due by this tick and never past 729; e.g. a
        // target of 5 with cursor 3 samples two offsets this tick.
        while (cursor < desired && cursor < scanOrder.size()) {
            sample(scanOrder.get(cursor++));
        }
        // Syncs on tick 1, every tenth tick and every tick after 500.
        if (elapsed == 1 || elapsed == 50 || elapsed % 10 == 0 || elapsed > 500) {
            synchronize();
        }
        // Tick 501 is the first tick past 500, so it ends the scan.
        if (elapsed > 500) finish();
    }

    private void sample(BlockPos relative) {
        // Each offset is added to the entity's exact position and then floored; e.g. x = -0.3 with
        // offset 0 gives block -1.
        BlockPos target = new BlockPos((int) Math.floor(m_20185_() + relative.m_123341_()),
                (int) Math.floor(m_20186_() + relative.m_123342_()), (int) Math.floor(m_20189_() + relative.m_123343_()));
        // Positions in unloaded chunks are skipped and are not counted.
        if (!m_9236_().m_46805_(target)) return;
        BlockState state = m_9236_().m_8055_(target);
        if (state.m_60795_()) return;
        // Uses the block's scan-target aspects if present, otherwise those of its item form,
        // otherwise an empty set.
        AspectAmounts aspects = BlockScanTargets.target(state).map(BlockScanTargets::aspects)
                .orElseGet(() -> ItemStackAspects.resolve(new ItemStack(state.m_60734_())).orElseGet(AspectAmounts::new));
        if (aspects.isEmpty()) return;
        // Only blocks that yield aspects count; finish passes this count to the weighted choice.
        scannedBlocks++;
        for (var aspect : aspects.view().entrySet()) reduce(aspect.getKey(), aspect.getValue());
    }

    private void reduce(Aspect aspect, int amount) {
        AspectAmounts reduced = TCAspects.catalog()
                .toPrimals(new AspectAmounts().add(aspect, amount), AspectCatalog.Reduction.SUM);
        reduced.view().forEach((aspectId, value) -> {
            // Primals outside this selection are dropped.
            if (AspectSelection.includes("thaumcraft:node_manipulation", aspectId)) {
                composition.add(aspectId.tag(), value);
            }
        });
    }

    private void synchronize() {
        // Each call builds a new tag, so setting it always replaces the synced value.
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("elapsed", elapsed);
        tag.m_128356_("activation", activation.m_121878_());
        for (String primal : AuraComposition.PRIMALS) tag.m_128405_(primal, composition.amount(primal));
        f_19804_.m_135381_(AURA, tag);
    }

    /**
     * Drops exactly one aura core chosen from the gathered weights and triggers the client effect:
     * event 61 for a blank core, 62 otherwise.
     */
    public void finish() {
        if (m_9236_().f_46443_) return;
        // The choice uses the gathered weights, the count of scanned blocks and the entity's own
        // random source.
        String type = composition.choose(scannedBlocks, f_19796_::m_188503_);
        ItemEntity result = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(),
                new ItemStack(Gadomancy.AURA_CORES.get(type).get()));
        // Zero motion keeps the dropped core where the scan ran.
        result.m_20334_(0, 0, 0);
        m_9236_().m_7967_(result);
        // Clients handle this event in the entity-event hook below to play the finish effect.
        m_9236_().m_7605_(this, (byte) (type.equals("blank") ? 61 : 62));
        m_146870_();
    }

    @Override
    public void m_7822_(byte event) {
        if (event == 61 || event == 62) AuraCoreEffects.finish(this, event == 62);
        else super.m_7822_(event);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Saved keys differ from the synced tag's keys, so the two formats stay separate.
        tag.m_128405_("GatherElapsed", elapsed);
        tag.m_128405_("GatherCursor", cursor);
        tag.m_128405_("GatherBlocks", scannedBlocks);
        tag.m_128356_("Activation", activation.m_121878_());
        CompoundTag weights = new CompoundTag();
        for (String primal : AuraComposition.PRIMALS) weights.m_128405_(primal, composition.amount(primal));
        tag.m_128365_("AuraWeights", weights);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Negative saved values are clamped to zero.
        elapsed = Math.max(0, tag.m_128451_("GatherElapsed"));
        cursor = Math.max(0, Math.min(729, tag.m_128451_("GatherCursor")));
        scannedBlocks = Math.max(0, tag.m_128451_("GatherBlocks"));
        activation = BlockPos.m_122022_(tag.m_128454_("Activation"));
        composition = new AuraComposition();
        // A missing "AuraWeights" compound gives zero weight to every primal.
        for (String primal : AuraComposition.PRIMALS) composition.add(primal, tag.m_128469_("AuraWeights").m_128451_(primal));
        // The order is rebuilt from the loaded activation, so the saved cursor resumes at the same
        // offset.
        initializeOrder();
        synchronize();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}

/*
 * Runs a block that pulls loose research-note items toward itself, hands each captured note to a
 * separate HeldResearchEntity, and advances that note's research while it is fed cognitio
 * essentia. Each tick, animate moves the book's rotation and page values. On the server side the
 * book drops its research when the held entity stops calling heartbeat, starts work when stored
 * holds an unfinished catalogued note, burns cognition, and rolls progress against a chance that
 * depends on nearby blocks. When work empties, finish records the held entity's id so that the
 * next heartbeat swaps its item for a completed note.
 */
package solvedor.knowledge;

import solvedor.Gadomancy;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.TCAspects;
import tc4revival.content.EssentiaSources;
import tc4revival.content.ResearchNotesItem;
import tc4revival.content.RevealedAspectContainer;
import tc4revival.content.SpecialItemEntity;
import tc4revival.network.EssentiaSourcePacket;
import tc4revival.network.FocusEffectPacket;
import tc4revival.research.ResearchCatalogs;
import tc4revival.research.ResearchNote;
import tc4revival.research.ResearchNoteNbt;

public class KnowledgeBookEntity extends BlockEntity implements RevealedAspectContainer {
    /**
     * Fallback knowledge per exact block state, used by checkSurroundings only when neither the
     * block entity nor the block implements KnowledgeProvider; states not listed count as 0.
     */
    public static final Map<BlockState, Integer> KNOWLEDGE_VALUES = new HashMap<>();
    /**
     * Hook run on the client each tick while researching with cognition left; the default does
     * nothing, so it must be assigned before any effect shows.
     */
    public static Consumer<KnowledgeBookEntity> CLIENT_EFFECTS = book -> {
    };
    /**
     * Ticks of research fuel: drops by one per tick and gains 150 on each successful drain.
     */
    public int cognition;
    public int ticks;
    /**
     * Ticks since the last heartbeat; once this passes 8, the server drops the stored note and any
     * research.
     */
    public int heartbeatAge;
    public int surroundingKnowledge;
    public boolean researching;
    public boolean turnedPages;
    public float rotation;
    public float previousRotation;
    public float targetRotation;
    public float open;
    public float page;
    public float previousPage;
    public float targetPage;
    public float pageVelocity;
    public ItemStack stored = ItemStack.f_41583_;
    public Map<String, Integer> work = new LinkedHashMap<>();
    /**
     * Id of the HeldResearchEntity carrying the stored note, set on capture and on every
     * heartbeat.
     */
    private UUID heldId;
    /**
     * Set by finish to the held entity's id; the matching heartbeat completes that entity's note
     * and then clears this.
     */
    private UUID finishId;
    private boolean surroundingsChecked;
    /**
     * True while a note is being pulled in, which makes tick call attract every tick instead of
     * every tenth.
     */
    private boolean attracting;

    public KnowledgeBookEntity(BlockPos pos, BlockState state) {
        super(Gadomancy.KNOWLEDGE_BOOK_BE.get(), pos, state);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, KnowledgeBookEntity book) {
        book.tick();
    }

    public void tick() {
        animate();
        ticks++;
        heartbeatAge++;
        // The branch where f_58857_.f_46443_ is false is the server side; attract passes the same
        // flag to validNote as its client flag.
        if (!f_58857_.f_46443_) {
            if (heartbeatAge > 8 && (!stored.m_41619_() || researching)) {
                stop();
                heldId = null;
                changed();
            }
            ResearchNote note = validNote(stored);
            // A note that has vanished or is no longer valid ends research; a fresh valid note
            // starts it with work taken from its catalog entry's aspects.
            if (researching && note == null) {
                stop();
                changed();
            } else if (!researching && note != null) {
                work = KnowledgeWork.initial(ResearchCatalogs.catalog().require(note.key()).aspects());
                researching = true;
                // Forces a surroundings scan on the first researching tick that has cognition.
                surroundingsChecked = false;
                changed();
            }
            if (researching) {
                drainCognition();
                if (cognition > 0) {
                    // Scans once, then every 40 ticks; adding a position-derived value staggers
                    // neighbouring books onto different ticks.
                    if (!surroundingsChecked || (ticks + (int) f_58858_.m_121878_()) % 40 == 0) {
                        checkSurroundings();
                        surroundingsChecked = true;
                    }
                    // Progress happens with odds of 1 in
                    // KnowledgeWork.chance(surroundingKnowledge) per tick, and only while
                    // cognition is still above zero after this tick's drain.
                    if (f_58857_.f_46441_.m_188503_(KnowledgeWork.chance(surroundingKnowledge)) == 0) {
                        progress();
                    }
                }
            }
        } else if (researching && cognition > 0) {
            CLIENT_EFFECTS.accept(this);
        }
        // Only an empty book looks for notes: every 10 ticks, staggered by position, until a pull
        // starts, then every tick.
        if (stored.m_41619_() && (attracting || (ticks + (int) f_58858_.m_121878_()) % 10 == 0)) {
            attract();
        }
    }

    public void heartbeat(HeldResearchEntity entity) {
        heartbeatAge = 0;
        heldId = entity.m_20148_();
        // finishId is set only by finish and is cleared below, so this branch runs once per
        // completed research.
        if (heldId.equals(finishId)) {
            ResearchNote note = ResearchNoteNbt.read(entity.m_32055_().m_41783_(), TCAspects.catalog()).note().orElse(null);
            if (note != null) {
                ItemStack completed = ResearchNotesItem.create(new ResearchNote(note.key(), note.color(), true, note.copies(), note.grid()));
                // Copying the whole tag first keeps any other entries on the item; the note data
                // is then rewritten with the complete flag set.
                if (entity.m_32055_().m_41782_()) {
                    completed.m_41751_(entity.m_32055_().m_41783_().m_6426_());
                    ResearchNoteNbt.write(completed.m_41784_(), new ResearchNote(note.key(), note.color(), true, note.copies(), note.grid()));
                }
                entity.m_32045_(completed);
            }
            finishId = null;
        }
        ItemStack next = entity.m_32055_();
        // After finish, this loads the completed note into stored; validNote rejects it, so
        // research does not restart.
        if (!ItemStack.m_41728_(stored, next)) {
            stored = next.m_41777_();
            changed();
        }
    }

    public static ResearchNote validNote(ItemStack stack) {
        return validNote(stack, false);
    }

    /**
     * Accepts only a non-empty ResearchNotesItem whose tag reads with no problems and whose note
     * is incomplete and has its key in the catalog; the client checks the bundled catalog instead.
     */
    private static ResearchNote validNote(ItemStack stack, boolean client) {
        if (stack.m_41619_() || !(stack.m_41720_() instanceof ResearchNotesItem)) {
            return null;
        }
        ResearchNoteNbt.ReadResult read = ResearchNoteNbt.read(stack.m_41783_(), TCAspects.catalog());
        if (!read.problems().isEmpty()) {
            return null;
        }
        return read.note()
                .filter(note -> !note.complete() && (client ? ResearchCatalogs.bundled() : ResearchCatalogs.catalog()).find(note.key()).isPresent())
                .orElse(null);
    }

    /**
     * Burns one point per call, then refills only when 40 or less remains and ticks is a multiple
     * of 32. Sides are tried in Direction order and the first successful drain adds 150, so 40
     * becomes 190. Reaching 0 marks the block changed.
     */
    public void drainCognition() {
        if (cognition > 0) {
            cognition--;
            if (cognition == 0) {
                changed();
            }
        }
        if (cognition > 40 || ticks % 32 != 0) {
            return;
        }
        Aspect aspect = TCAspects.catalog().require("cognitio");
        for (Direction direction : Direction.values()) {
            Optional<BlockPos> source = EssentiaSources.drain(this, aspect, direction, 4, false);
            if (source.isPresent()) {
                cognition += 150;
                EssentiaSourcePacket.send((ServerLevel) f_58857_, f_58858_, source.get(), aspect.color());
                changed();
                break;
            }
        }
    }

    /**
     * Sums knowledge over a 9 by 7 by 9 box, 567 positions including the block itself, skipping
     * any position for which m_46805_ is false. Each position counts 1 for Blocks.f_50078_;
     * otherwise it uses the block entity's KnowledgeProvider value, then the block's, then
     * KNOWLEDGE_VALUES.
     */
    public void checkSurroundings() {
        surroundingKnowledge = 0;
        for (BlockPos mutable : BlockPos.m_121940_(f_58858_.m_7918_(-4, -3, -4), f_58858_.m_7918_(4, 3, 4))) {
            BlockPos pos = mutable.m_7949_();
            if (!f_58857_.m_46805_(pos)) {
                continue;
            }
            BlockState state = f_58857_.m_8055_(pos);
            BlockEntity tile = f_58857_.m_7702_(pos);
            int value = state.m_60713_(Blocks.f_50078_) ? 1
                    : tile instanceof KnowledgeProvider tileProvider ? tileProvider.providedKnowledge(f_58857_, pos)
                    : state.m_60734_() instanceof KnowledgeProvider blockProvider ? blockProvider.providedKnowledge(f_58857_, pos)
                    : KNOWLEDGE_VALUES.getOrDefault(state, 0);
            surroundingKnowledge += value;
        }
    }

    public void progress() {
        // The empty check keeps the random bound above zero; otherwise the aspect at a random
        // index is advanced.
        KnowledgeWork.progress(work, work.isEmpty() ? 0 : f_58857_.f_46441_.m_188503_(work.size()));
        if (work.isEmpty()) {
            finish();
        } else {
            changed();
        }
    }

    private void finish() {
        // Taken before stop, which leaves heldId untouched, so the next heartbeat from that entity
        // finishes the note.
        finishId = heldId;
        stop();
        if (f_58857_ instanceof ServerLevel server) {
            // Sparkles on the block and on each of its six neighbours.
            FocusEffectPacket.blockSparkle(server, f_58858_, -9999, 10);
            for (Direction direction : Direction.values()) {
                FocusEffectPacket.blockSparkle(server, f_58858_.m_121945_(direction), -9999, 10);
            }
        }
        changed();
    }

    /**
     * Clears stored, the research flag, the scan flag and all work, but keeps cognition, heldId
     * and finishId.
     */
    private void stop() {
        stored = ItemStack.f_41583_;
        researching = false;
        surroundingsChecked = false;
        work.clear();
    }

    public void attract() {
        AABB area = new AABB(f_58858_.m_123341_() - 0.5, f_58858_.m_123342_() - 0.1, f_58858_.m_123343_() - 0.5,
                f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 0.9, f_58858_.m_123343_() + 0.5)
                .m_82400_(8.0);
        Vec3 center = new Vec3(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 0.9, f_58858_.m_123343_() + 0.5);
        // Picks the note item nearest the point 0.9 above the block base, within the block's box
        // grown by 8 on every side; SpecialItemEntity instances and items failing m_6084_ are
        // skipped.
        ItemEntity nearest = f_58857_.m_6443_(ItemEntity.class, area,
                item -> item.m_6084_() && !(item instanceof SpecialItemEntity)
                        && validNote(item.m_32055_(), f_58857_.f_46443_) != null).stream()
                .min(Comparator.comparingDouble(item -> item.m_20182_().m_82557_(center)))
                .orElse(null);
        if (nearest == null) {
            attracting = false;
            return;
        }
        // Capture happens only on the server and only within one block of the centre point
        // (squared distance below 1).
        if (!f_58857_.f_46443_ && nearest.m_20182_().m_82557_(center) < 1.0) {
            ItemStack captured = nearest.m_32055_().m_255036_(1);
            HeldResearchEntity held = new HeldResearchEntity(f_58857_, f_58858_, captured);
            // The item is taken only if the spawn succeeds: the ground stack loses one, is
            // discarded when empty, and stored copies the captured item.
            if (f_58857_.m_7967_(held)) {
                ItemStack remaining = nearest.m_32055_().m_41777_();
                remaining.m_41774_(1);
                nearest.m_32045_(remaining);
                if (remaining.m_41619_()) {
                    nearest.m_146870_();
                }
                nearest.f_19794_ = false;
                heldId = held.m_20148_();
                stored = captured.m_41777_();
                heartbeatAge = 0;
                attracting = false;
                changed();
                return;
            }
        } else {
            nearest.f_19794_ = true;
            // The pull is a fifteenth of the offset, so it acts only within 15 blocks, with power
            // (1 - d) squared. Example: at 7.5 blocks, d is 0.5 and power is 0.25, giving a
            // horizontal push of 0.0375 per tick and up to 0.0625 vertically.
            Vec3 delta = Vec3.m_82512_(f_58858_).m_82546_(nearest.m_20182_()).m_82490_(1.0 / 15.0);
            double distance = delta.m_82553_();
            if (distance > 1.0E-9 && distance < 1.0) {
                double power = (1.0 - distance) * (1.0 - distance);
                nearest.m_20256_(nearest.m_20184_().m_82520_(
                        delta.f_82479_ / distance * power * 0.15,
                        delta.f_82480_ / distance * power * 0.25,
                        delta.f_82481_ / distance * power * 0.15));
            }
        }
        // Keeps pulling every tick while the book is still empty.
        attracting = stored.m_41619_();
    }

    private void animate() {
        previousRotation = rotation;
        previousPage = page;
        Player player = f_58857_.m_45924_(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 0.5, f_58858_.m_123343_() + 0.5, 3.0, false);
        if (player != null) {
            // Faces the nearest player within 3 blocks of the block centre; with no player there,
            // the target angle slowly turns and the book closes.
            targetRotation = (float) Math.atan2(player.m_20189_() - f_58858_.m_123343_() - 0.5, player.m_20185_() - f_58858_.m_123341_() - 0.5);
            open += 0.1F;
            // Picks a new target page while opening, or at odds of 1 in 40. The loop repeats until
            // the difference of two draws from 0 to 3 is non-zero, so the jump is 1 to 3 pages
            // either way.
            if (open < 0.5F || f_58857_.f_46441_.m_188503_(40) == 0) {
                float prior = targetPage;
                do {
                    targetPage += f_58857_.f_46441_.m_188503_(4) - f_58857_.f_46441_.m_188503_(4);
                } while (prior == targetPage);
            }
        } else {
            targetRotation += 0.02F;
            open -= 0.1F;
        }
        rotation = wrap(rotation);
        targetRotation = wrap(targetRotation);
        // Wrapping the difference moves rotation 40 percent of the way along the shorter arc.
        rotation += wrap(targetRotation - rotation) * 0.4F;
        open = Mth.m_14036_(open, 0.0F, 1.0F);
        // Example: a target 2 pages ahead gives 0.8, which is clamped to 0.2; velocity then moves
        // 90 percent toward that, from 0 to 0.18.
        float step = Mth.m_14036_((targetPage - page) * 0.4F, -0.2F, 0.2F);
        pageVelocity += (step - pageVelocity) * 0.9F;
        page += pageVelocity;
    }

    /**
     * Maps an angle into the range from -pi up to but not including pi by adding or removing whole
     * turns; for example, 4.0 becomes about -2.283.
     */
    public static float wrap(float value) {
        while (value >= Math.PI) {
            value = (float) (value - Math.PI * 2.0);
        }
        while (value < -Math.PI) {
            value = (float) (value + Math.PI * 2.0);
        }
        return value;
    }

    @Override
    public AspectAmounts revealedAspects() {
        AspectAmounts result = new AspectAmounts();
        // Aspect keys missing from the catalog are skipped.
        work.forEach((aspect, amount) -> TCAspects.catalog().find(aspect).ifPresent(a -> result.add(a, amount)));
        return result;
    }

    /**
     * On the server this also calls m_7260_ with the unchanged state and flag 2, then m_46717_; it
     * is skipped while f_58857_ is null.
     */
    public void changed() {
        m_6596_();
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 2);
            f_58857_.m_46717_(f_58858_, m_58900_().m_60734_());
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // Writes the same keys that m_142466_ reads; crystalStack, Held and Finish are left out
        // when empty or null.
        super.m_183515_(tag);
        tag.m_128405_("cognitio", cognition);
        tag.m_128379_("researching", researching);
        if (!stored.m_41619_()) {
            tag.m_128365_("crystalStack", stored.m_41739_(new CompoundTag()));
        }
        CompoundTag aspects = new CompoundTag();
        work.forEach(aspects::m_128405_);
        tag.m_128365_("workAspects", aspects);
        if (heldId != null) {
            tag.m_128362_("Held", heldId);
        }
        if (finishId != null) {
            tag.m_128362_("Finish", finishId);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Negative saved cognition is clamped to 0, and work entries of zero or less are dropped
        // on load.
        cognition = Math.max(0, tag.m_128451_("cognitio"));
        researching = tag.m_128471_("researching");
        stored = ItemStack.m_41712_(tag.m_128469_("crystalStack"));
        work = new LinkedHashMap<>();
        CompoundTag aspects = tag.m_128469_("workAspects");
        aspects.m_128431_().forEach(key -> {
            int value = aspects.m_128451_(key);
            if (value > 0) {
                work.put(key, value);
            }
        });
        // Ids are restored only when their keys are present; otherwise they are null.
        heldId = tag.m_128403_("Held") ? tag.m_128342_("Held") : null;
        finishId = tag.m_128403_("Finish") ? tag.m_128342_("Finish") : null;
    }

    public CompoundTag m_5995_() {
        return m_187482_();
    }

    /**
     * m_58483_ returns this same packet.
     */
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public Packet m_58483_() {
        return getUpdatePacket();
    }
}

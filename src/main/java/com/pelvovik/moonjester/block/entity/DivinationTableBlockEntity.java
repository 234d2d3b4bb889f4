/*
 * Holds the progress of a four-item ritual on a divination table and runs it tick by tick. Callers
 * feed items through offerItem, which sets one flag per required item. Once isComplete reports all
 * four, startRitual turns on the active flag and zeroes the counter. While the ritual is active,
 * the static tick advances that counter each tick and plays sound and particle cues on the server.
 * At 100 it calls completeRitualSequence, which records completion in RitualStateSaver, spawns a
 * CardlyEntity, swaps the block and clears every field through resetRitual.
 */
package com.pelvovik.moonjester.block.entity;

import com.pelvovik.moonjester.Moonjester;
import com.pelvovik.moonjester.block.custom.DivinationTableBlock;
import com.pelvovik.moonjester.entity.ModEntities;
import com.pelvovik.moonjester.entity.custom.CardlyEntity;
import com.pelvovik.moonjester.sound.ModSounds;
import com.pelvovik.moonjester.util.RitualStateSaver;

import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class DivinationTableBlockEntity extends class_2586 {

    /**
     * One flag per entry of REQUIRED_ITEMS; offerItem sets each at most once, and only resetRitual
     * clears them.
     */
    private boolean hasDiamond = false;
    private boolean hasPoppy = false;
    private boolean hasFlint = false;
    private boolean hasCoal = false;

    /**
     * While true, offerItem refuses every item and tick advances ritualTicks, which counts ticks
     * since startRitual.
     */
    private boolean isRitualActive = false;
    private int ritualTicks = 0;

    /**
     * The only items offerItem accepts; anything else is rejected before any flag is checked.
     */
    public static final Set<class_1792> REQUIRED_ITEMS = Set.of(
            class_1802.field_8477,
            class_1802.field_8880,
            class_1802.field_8145,
            class_1802.field_8797
    );

    public DivinationTableBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.DIVINATION_TABLE_ENTITY, pos, state);
    }

    // --- Data Saving ---

    @Override
    protected void method_11007(class_2487 nbt) {
        // Writes the four item flags, the active flag and the tick counter under the same keys
        // method_11014 reads, so a ritual in progress resumes at the same tick after a load.
        super.method_11007(nbt);
        nbt.method_10556("hasDiamond", hasDiamond);
        nbt.method_10556("hasPoppy", hasPoppy);
        nbt.method_10556("hasFlint", hasFlint);
        nbt.method_10556("hasCoal", hasCoal);
        nbt.method_10556("isRitualActive", isRitualActive);
        nbt.method_10569("ritualTicks", ritualTicks);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        hasDiamond = nbt.method_10577("hasDiamond");
        hasPoppy = nbt.method_10577("hasPoppy");
        hasFlint = nbt.method_10577("hasFlint");
        hasCoal = nbt.method_10577("hasCoal");
        isRitualActive = nbt.method_10577("isRitualActive");
        ritualTicks = nbt.method_10550("ritualTicks");
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return method_38244();
    }

    // --- Logic ---

    public boolean offerItem(class_1792 item) {
        // Both guards return false without marking the entity dirty, so an item offered during a
        // ritual or outside REQUIRED_ITEMS changes nothing.
        if (isRitualActive) return false;
        if (!REQUIRED_ITEMS.contains(item)) return false;

        boolean placed = false;

        // One check per item
        if (item == class_1802.field_8477 && !hasDiamond) {
            hasDiamond = true;
            placed = true;
        } else if (item == class_1802.field_8880 && !hasPoppy) {
            hasPoppy = true;
            placed = true;
        } else if (item == class_1802.field_8145 && !hasFlint) {
            hasFlint = true;
            placed = true;
        } else if (item == class_1802.field_8797 && !hasCoal) {
            hasCoal = true;
            placed = true;
        }

        // Marks the entity dirty only when a flag actually changed.
        if (placed) {
            method_5431();
        }
        return placed;
    }

    public boolean isComplete() {
        return hasDiamond && hasPoppy && hasFlint && hasCoal;
    }

    public boolean isRitualActive() {
        return isRitualActive;
    }

    public int getRitualTicks() {
        return ritualTicks;
    }

    /**
     * Does not consult isComplete, so the caller must check that all four items are present before
     * starting.
     */
    public void startRitual() {
        this.isRitualActive = true;
        this.ritualTicks = 0;
        method_5431();
        if(field_11863 != null) {
            // Passes the current state as both old and new state, so the block stays the same
            // while an update for this position is still sent.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    public void resetRitual() {
        this.hasDiamond = false;
        this.hasPoppy = false;
        this.hasFlint = false;
        this.hasCoal = false;
        this.isRitualActive = false;
        this.ritualTicks = 0;
        method_5431();
    }

    // --- The Magic Tick Sequence ---

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, DivinationTableBlockEntity entity) {
        if (!entity.isRitualActive) return;

        // The counter advances on every side, but sounds, particles and completion run only when
        // the world is a class_3218.
        entity.ritualTicks++;

        if (world instanceof class_3218 serverWorld) {

            // Activation sound every 20 ticks until tick 90
            if (entity.ritualTicks % 20 == 0 && entity.ritualTicks < 90) {
                world.method_8396(null, pos, class_3417.field_14701, class_3419.field_15245, 1.0f, 1.5f);
            }

            // Phase 1: particles after tick 40
            if (entity.ritualTicks > 40) {
                // Spawns one particle per tick from tick 41 on, at the block's horizontal centre
                // one and a half blocks up.
                serverWorld.method_14199(class_2398.field_11207, pos.method_10263() + 0.5, pos.method_10264() + 1.5, pos.method_10260() + 0.5, 1, 0.3, 0.3, 0.3, 0.02);
            }

            // Phase 2: second particle type after tick 80
            if (entity.ritualTicks > 80) {
                // Adds a second particle per tick from tick 81 on, with zero spread and speed.
                serverWorld.method_14199(class_2398.field_17909, pos.method_10263() + 0.5, pos.method_10264() + 1.5, pos.method_10260() + 0.5, 1, 0.0, 0.0, 0.0, 0.0);
            }

            // Completion (@ 100)
            if (entity.ritualTicks >= 100) {
                completeRitualSequence(serverWorld, pos, state, entity);
            }
        }
    }

    private static void completeRitualSequence(class_3218 world, class_2338 pos, class_2680 state, DivinationTableBlockEntity entity) {
        Moonjester.LOGGER.info("RITUAL COMPLETE at " + pos);

        RitualStateSaver stateSaver = RitualStateSaver.getServerState(world);
        // Records completion in shared server-level state, apart from this entity's own fields.
        stateSaver.setRitualComplete(true);

        class_2350 facing = state.method_11654(DivinationTableBlock.FACING);

        CardlyEntity cardly = ModEntities.CARDLY_ENTITY.method_5883(world);
        // If creation returns null, no mob, sound or particle appears, but the state flag, the
        // block change and the reset below still happen.
        if (cardly != null) {
            // Places the mob at the block's horizontal centre one block up, with yaw taken from
            // the table's FACING and pitch zero.
            cardly.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, facing.method_10144(), 0.0f);
            world.method_8649(cardly);

            world.method_8396(null, pos, ModSounds.ENTITY_CARDLY_APPEAR, class_3419.field_15254, 1.0f, 1.0f);
            world.method_14199(class_2398.field_38908, pos.method_10263() + 0.5, pos.method_10264() + 1.5, pos.method_10260() + 0.5, 1, 0.0, 0.0, 0.0, 0.0);
        }

        // Clears EMPOWERED on the current state first; the next line then replaces the block at
        // pos with the default state of class_2246.field_22423.
        world.method_8652(pos, state.method_11657(DivinationTableBlock.EMPOWERED, false), 4);
        world.method_8501(pos, class_2246.field_22423.method_9564());

        entity.resetRitual();
    }
}

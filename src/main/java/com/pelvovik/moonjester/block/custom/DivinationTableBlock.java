/*
 * Implements a directional table block whose block entity runs an offering ritual, with an
 * EMPOWERED state toggled by inserting or removing an astral focus. A right-click is tried in
 * order against focus insertion, focus removal, a ritual offering and curse removal paid for with
 * an item, and otherwise fails. Ritual offerings are allowed only at night, with four air blocks
 * above the table, and while the world's saved ritual state is not marked complete. That state is
 * shared with the tick handler, which clears it at dawn. Breaking an empowered table drops its
 * focus.
 */
package com.pelvovik.moonjester.block.custom;

import com.pelvovik.moonjester.block.entity.DivinationTableBlockEntity;
import com.pelvovik.moonjester.block.entity.ModBlockEntities;
import com.pelvovik.moonjester.item.ModItems;
import com.pelvovik.moonjester.util.RitualStateSaver;

import net.fabricmc.fabric.api.tag.convention.v1.ConventionalBiomeTags;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * Uses the block-with-entity base for the ticker and block entity hooks.
 */
public class DivinationTableBlock extends class_2237 implements class_2343 {
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * As a block state property, the focus is kept with the block itself, which lets the removal
     * hook drop it again.
     */
    public static final class_2746 EMPOWERED = class_2746.method_11825("empowered");
    /**
     * The Y check is strict, so Y 160 fails and Y 161 passes; it only applies when the table is
     * not empowered.
     */
    public static final int MIN_ALTITUDE = 160;

    public DivinationTableBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north and is not empowered.
        method_9590(field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(EMPOWERED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be added here, or the states set in the constructor and at
        // placement would not exist.
        builder.method_11667(FACING, EMPOWERED);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Faces the opposite of the placing player's horizontal facing, so the front points back
        // at the player.
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(EMPOWERED, false);
    }

    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Returns the block entity's tick only when the requested type is the table's own type;
        // any other type gets no ticker.
        return method_31618(type, ModBlockEntities.DIVINATION_TABLE_ENTITY, DivinationTableBlockEntity::tick);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Client-side clicks just report success, and every state change below runs on the server.
        if(world.method_8608()) return class_1269.field_5812;

        class_1799 heldStack = player.method_5998(hand);

        // A focus is only taken while not empowered, so a second one is never consumed, and
        // creative players keep theirs.
        if(heldStack.method_31574(ModItems.ASTRAL_FOCUS) && !state.method_11654(EMPOWERED)) {
            if(!player.method_7337()) {
                heldStack.method_7934(1);
            }
            world.method_8652(pos, state.method_11657(EMPOWERED, true), 3);
            world.method_8396(null, pos, class_3417.field_19197, class_3419.field_15245, 1.0f, 2.0f);
            return class_1269.field_5812;
        }
        else if(heldStack.method_7960() && state.method_11654(EMPOWERED) && player.method_5715()) {
            world.method_8652(pos, state.method_11657(EMPOWERED, false), 3);
            player.method_7270(new class_1799(ModItems.ASTRAL_FOCUS));
            world.method_8396(null, pos, class_3417.field_19197, class_3419.field_15245, 1.0f, 0.8f);
            return class_1269.field_5812;
        }

        class_2586 blockEntity = world.method_8321(pos);
        // Without a matching block entity the click falls through to the final failure result.
        if (blockEntity instanceof DivinationTableBlockEntity divinationEntity) {
            // --- CHECK IF RITUAL IS ALREADY RUNNING ---
            if (divinationEntity.isRitualActive()) {
                // The click is ignored while the animation runs, so nothing is consumed or
                // cleansed mid-ritual.
                return class_1269.field_21466; // Do nothing, must wait for animation
            }

            // The cast relies on the early client return above.
            RitualStateSaver stateSaver = RitualStateSaver.getServerState((class_3218) world);

            // --- RITUAL / OFFERING LOGIC ---
            if (!stateSaver.isRitualComplete() && isRitualReady(world, pos, state)) {
                class_1792 heldItem = heldStack.method_7909();
                // A rejected item falls through to the curse check, so a cursed item can still be
                // cleansed during ritual time.
                if (divinationEntity.offerItem(heldItem)) {
                    if (!player.method_7337()) heldStack.method_7934(1);
                    playIntermediateEffects(world, pos);

                    // When the last offering completes the set, the entity starts its animation,
                    // and the active check above then blocks further clicks.
                    if (divinationEntity.isComplete()) {
                        // Accept the item, but don't trigger the end immediately.
                        // Instead, tell the entity to start its animation cycle.
                        divinationEntity.startRitual();
                    }
                    return class_1269.field_5812;
                }
            }

            // --- BANISHMENT LOGIC ---
            if (hasCurse(heldStack)) {
                // The payment is one item of this type, looked up by item.
                class_1799 paymentStack = new class_1799(class_1802.field_27063);
                if (player.method_31548().method_7379(paymentStack)) {
                    if (!player.method_7337()) {
                        // The slot lookup covers the main slots only, so a payment found elsewhere is in the off hand.
                        int slot = player.method_31548().method_7395(paymentStack);
                        (slot >= 0 ? player.method_31548().method_5438(slot) : player.method_6079()).method_7934(1);
                    }
                    // Curses are removed only after the payment is taken.
                    removeCurses(heldStack);
                    world.method_8396(null, pos, class_3417.field_15193, class_3419.field_15245, 1.0f, 1.8f);
                    world.method_8396(null, pos, class_3417.field_15081, class_3419.field_15245, 1.0f, 1.0f);
                    ((class_3218) world).method_14199(class_2398.field_11220, pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5, 30, 0.3, 0.3, 0.3, 0.5);
                    return class_1269.field_5812;
                } else {
                    // Without the payment item nothing changes, and an action-bar message explains
                    // why.
                    player.method_7353(class_2561.method_43471("error.moonjester.cleansing_no_payment"), true);
                    return class_1269.field_5814;
                }
            }
            // --- FAIL STATES ---
            else {
                // Other failures are silent, except when the day's ritual is already complete.
                if(stateSaver.isRitualComplete()) {
                    player.method_7353(class_2561.method_43471("message.moonjester.magic_faded"), true);
                }
                return class_1269.field_5814;
            }
        }
        // Reached only when the position holds no divination table entity.
        return class_1269.field_5814;
    }

    /**
     * Time is taken modulo a 24000-tick day, so 42500 gives 18500, which is inside the 18000 to
     * 22999 window. A negative remainder fails the window check.
     */
    private boolean isRitualReady(class_1937 world, class_2338 pos, class_2680 state) {
        long timeOfDay = world.method_8532() % 24000L;
        boolean isTimeValid = timeOfDay >= 18000L && timeOfDay < 23000L;
        if (!isTimeValid) return false;
        // Each of the four blocks directly above must be air, or the ritual is not ready.
        for (int i = 1; i <= 4; i++) {
            class_2338 checkPos = pos.method_10086(i);
            if (!world.method_8320(checkPos).method_26215()) { return false; }
        }
        // An empowered table skips the altitude and biome checks.
        if (state.method_11654(EMPOWERED)) return true;
        boolean isHighUp = pos.method_10264() > MIN_ALTITUDE;
        boolean inMountain = world.method_23753(pos).method_40220(ConventionalBiomeTags.MOUNTAIN);
        return isHighUp && inMountain;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only a change to a different block drops the focus; toggling EMPOWERED keeps the same
        // block and so drops nothing.
        if (!state.method_26204().equals(newState.method_26204())) {
            if (state.method_11654(EMPOWERED)) {
                method_9577(world, pos, new class_1799(ModItems.ASTRAL_FOCUS));
            }
        }
        // The superclass call still handles the usual removal, including the block entity.
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Ambient particles appear only while empowered, within 0.2 of the centre horizontally and
        // 1.0 to 1.5 blocks up.
        if (state.method_11654(EMPOWERED)) {
            world.method_8406(class_2398.field_29644, pos.method_10263() + 0.5 + (random.method_43058() - 0.5) * 0.4, pos.method_10264() + 1.0 + random.method_43058() * 0.5, pos.method_10260() + 0.5 + (random.method_43058() - 0.5) * 0.4, 0.0, 0.05, 0.0);
        }
    }

    private void playIntermediateEffects(class_1937 world, class_2338 pos) {
        world.method_8396(null, pos, class_3417.field_14725.comp_349(), class_3419.field_15245, 1.0f, 1.0f);
        // Particles are spawned through the server world so clients receive them, as ten single
        // particles within 0.5 of the centre.
        if (world instanceof class_3218 serverWorld) {
            class_5819 random = serverWorld.method_8409();
            for (int i = 0; i < 10; ++i) {
                serverWorld.method_14199(class_2398.field_11215, pos.method_10263() + 0.5 + (random.method_43058() - 0.5), pos.method_10264() + 1.2, pos.method_10260() + 0.5 + (random.method_43058() - 0.5), 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
    }
    /**
     * Checks enchantments by their string id in the stack's enchantment list; an unenchanted stack
     * returns false at once.
     */
    private boolean hasCurse(class_1799 stack) {
        class_2499 enchantments = stack.method_7921();
        if (enchantments.isEmpty()) return false;
        for (int i = 0; i < enchantments.size(); ++i) {
            String id = enchantments.method_10602(i).method_10558("id");
            if (id.equals("minecraft:binding_curse") || id.equals("minecraft:vanishing_curse")) return true;
        }
        return false;
    }

    /**
     * Rebuilds the enchantment list, keeping every entry that is not one of the two curses. For
     * example, sharpness plus binding curse becomes sharpness alone. The new list is then written
     * back under the Enchantments key.
     */
    private void removeCurses(class_1799 stack) {
        class_2499 enchantments = stack.method_7921();
        class_2499 newEnchantments = new class_2499();
        for (int i = 0; i < enchantments.size(); ++i) {
            class_2487 enchantment = enchantments.method_10602(i);
            String id = enchantment.method_10558("id");
            if (!id.equals("minecraft:binding_curse") && !id.equals("minecraft:vanishing_curse")) {
                newEnchantments.add(enchantment);
            }
        }
        stack.method_7948().method_10566("Enchantments", newEnchantments);
    }

    /**
     * Each table gets its own block entity, which holds the offering and ritual progress.
     */
    @Nullable @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new DivinationTableBlockEntity(pos, state); }
    /**
     * Overrides the block-with-entity default of invisible so the block's model is drawn, while
     * the renderer adds the floating card on top.
     */
    @Override public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
}

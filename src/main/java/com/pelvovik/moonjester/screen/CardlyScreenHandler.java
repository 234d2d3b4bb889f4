/*
 * Menu for a one-time reward pick, with five display slots holding fixed reward stacks above the
 * usual 36 player slots. Clicking or shift-clicking a reward slot never moves the shown stack.
 * Instead, giveRewardAndClose gives the player a fresh copy, plays a laugh sound, tells the linked
 * entity to start despawning and closes the screen. With a linked entity, its hasGivenReward flag
 * decides whether a later pick only closes the screen. The two-argument constructor links no
 * entity, so that check is skipped.
 */
package com.pelvovik.moonjester.screen;

import com.pelvovik.moonjester.entity.custom.CardlyEntity;
import com.pelvovik.moonjester.item.ModItems;
import com.pelvovik.moonjester.sound.ModSounds;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class CardlyScreenHandler extends class_1703 {
    /**
     * Created per handler and only ever displayed; rewards are handed out as new stacks, so these
     * display stacks are never taken.
     */
    private final class_1263 displayInventory = new class_1277(5);
    private final CardlyEntity entity;

    /**
     * Matches the factory used by the registered screen-handler type; the entity is null, so the
     * reward check and the despawn step are skipped.
     */
    public CardlyScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, null);
    }

    public CardlyScreenHandler(int syncId, class_1661 playerInventory, CardlyEntity entity) {
        super(ModScreenHandlers.CARDLY_SCREEN_HANDLER, syncId);
        this.entity = entity;

        // Populate the display inventory with the offered rewards
        displayInventory.method_5447(0, new class_1799(ModItems.LUCKY_CARD, 4));
        // Slot index here must match the case numbers in giveRewardAndClose, because slot i pays
        // out case i with its own stack; change both places together.
        displayInventory.method_5447(1, new class_1799(ModItems.GETAWAY_CARD, 12));
        displayInventory.method_5447(2, new class_1799(ModItems.ENIGMA_COIN));
        displayInventory.method_5447(3, new class_1799(ModItems.JESTERS_BELL, 16));
        displayInventory.method_5447(4, new class_1799(ModItems.JESTERS_MASK));

        // Row 1 (top row of 2, x = 62 and 98)
        this.method_7621(new class_1735(displayInventory, 0, 62, 20));
        this.method_7621(new class_1735(displayInventory, 1, 98, 20));

        // Row 2 (bottom row of 2, x = 62 and 98)
        this.method_7621(new class_1735(displayInventory, 2, 62, 46));
        this.method_7621(new class_1735(displayInventory, 3, 98, 46));

        // Center single slot (x = 80, y = 33)
        this.method_7621(new class_1735(displayInventory, 4, 80, 33));

        // Standard player inventory
        this.addPlayerInventory(playerInventory);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        // Indices 0 to 4 are the reward slots because they were added first, and player slots
        // follow from 5. Returning the empty stack for every index also means shift-clicking
        // inside the player inventory moves nothing.
        if (slotIndex >= 0 && slotIndex < 5) {
            giveRewardAndClose(player, slotIndex);
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Reward slots never reach the default click handling, so their stacks cannot be picked
        // up. A pick-up grants the reward and a shift-click goes through method_7601; other actions
        // are swallowed.
        if (slotIndex >= 0 && slotIndex < 5) {
            if (actionType == class_1713.field_7790) {
                giveRewardAndClose(player, slotIndex);
            } else if (actionType == class_1713.field_7794) {
                method_7601(player, slotIndex);
            }
            return;
        }
        // Only player slots reach the default click handling.
        super.method_7593(slotIndex, button, actionType, player);
    }

    @Override
    public boolean method_7613(class_1799 stack, class_1735 slot) {
        // A collect-all started on a player slot skips the reward slots too.
        return slot.field_7871 != displayInventory && super.method_7613(stack, slot);
    }

    private void giveRewardAndClose(class_1657 player, int slotIndex) {
        // The reward is granted only for the server-side player; on the client this method does
        // nothing.
        if (player instanceof class_3222 srvPlayer) {
            // A reward was already given: just close
            if (entity != null && entity.hasGivenReward()) {
                srvPlayer.method_7346();
                return;
            }

            // Add reward to inventory
            switch (slotIndex) {
                // Amounts mirror the display stacks set in the constructor; an index outside 0 to
                // 4 grants nothing but still plays the sound and closes.
                case 0 -> player.method_31548().method_7398(new class_1799(ModItems.LUCKY_CARD, 4));
                case 1 -> player.method_31548().method_7398(new class_1799(ModItems.GETAWAY_CARD, 12));
                case 2 -> player.method_31548().method_7398(new class_1799(ModItems.ENIGMA_COIN));
                case 3 -> player.method_31548().method_7398(new class_1799(ModItems.JESTERS_BELL, 16));
                case 4 -> player.method_31548().method_7398(new class_1799(ModItems.JESTERS_MASK));
            }

            // Passing null as the first argument means no player is excluded, so the clicking
            // player hears the laugh too.
            player.method_37908().method_8396(null, player.method_24515(), ModSounds.ITEM_JESTERS_MASK_LAUGH, class_3419.field_15248, 1.0F, 1.0F);

            if (entity != null) {
                entity.startDespawnSequence();
            }

            srvPlayer.method_7346();
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Always returns true, so the menu is not closed by a usability check; it closes through
        // giveRewardAndClose or the player.
        return true;
    }

    /**
     * Adds the 27 main slots (inventory indices 9 to 35) in three rows, then the hotbar (0 to 8)
     * at y=142, all 18 pixels apart. For example, i=1, j=2 gives index 20 at x=44, y=102. These
     * become handler slots 5 to 40.
     */
    private void addPlayerInventory(class_1661 playerInventory) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
    }
}

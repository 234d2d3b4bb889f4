package com.pelvovik.moonjester;

import com.pelvovik.moonjester.block.ModBlocks;
import com.pelvovik.moonjester.block.entity.ModBlockEntities;
import com.pelvovik.moonjester.entity.ModEntities;
import com.pelvovik.moonjester.item.JestersMaskItem;
import com.pelvovik.moonjester.item.ModItemGroups;
import com.pelvovik.moonjester.item.ModItems;
import com.pelvovik.moonjester.loot.ModLootTableModifiers;
import com.pelvovik.moonjester.screen.ModScreenHandlers;
import com.pelvovik.moonjester.sound.ModSounds;
import com.pelvovik.moonjester.trades.ModTrades;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point, run on both client and server. Everything the game looks up later is
 * registered here during startup, and the mask hook is added last.
 */
public class Moonjester implements ModInitializer {
    public static final String MOD_ID = "moonjester";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Cardly Mod Loading!");
        ModItems.registerModItems();
        ModTrades.registerTrades();

        ModBlocks.registerModBlocks();
        ModBlockEntities.registerBlockEntities();

        ModEntities.registerModEntities();

        // One handler instance lives for the whole server run, so its remembered night flag
        // carries from tick to tick.
        ServerTickEvents.START_SERVER_TICK.register(new ServerTickHandler());

        // Register all custom screen handlers
        ModScreenHandlers.registerScreenHandlers();

        ModSounds.registerSounds();
        ModItemGroups.registerItemGroups();
        ModLootTableModifiers.modifyLootTables();

        // Event: Detect Sneaking Click on a Block
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // The main-hand stack, whichever hand this click is for. The empty check below tests it
            // for air, so anything held there skips the mask, also on the off-hand pass.
            class_1799 handStack = player.method_6047();
            class_1799 headStack = player.method_31548().method_7372(3); // Slot 3 is Helmet

            // 1. Check Conditions:
            // - Must be Server Side
            // - Must be Sneaking
            // - Must be Empty-Handed (field_8162)
            // - Must be Wearing Jester's Mask
            if (!world.method_8608() &&
                    player.method_5715() &&
                    handStack.method_31574(class_1802.field_8162) &&
                    headStack.method_31574(ModItems.JESTERS_MASK)) {

                // 2. Check Cooldown
                // The cooldown manager tells whether the mask item is currently cooling down
                if (player.method_7357().method_7904(headStack.method_7909())) {
                    player.method_7353(class_2561.method_43471("message.moonjester.mask_recharging"), true); // Action bar message
                    return class_1269.field_5814; // Block the interaction while on cooldown
                }

                // 3. Activate Effect & Cooldown
                JestersMaskItem.activateMask(player);
                // Consuming the action keeps the click from interacting with the block
                return class_1269.field_5812;
            }
            // PASS leaves the click to the block and to other handlers. On the client the server
            // check always fails, so the client never consumes the click itself.
            return class_1269.field_5811; // Do nothing if conditions aren't met
        });
    }
}

/*
 * Adds one level 2 wandering trader offer: five class_1802.field_8687 items in exchange for one
 * LORE_SCRAP.
 */
package com.pelvovik.moonjester.trades;

import com.pelvovik.moonjester.item.ModItems;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;

public class ModTrades {
    public static void registerTrades() {
        // The factory lambda builds a fresh offer each time one is requested, so no item stacks
        // are shared between offers.
        TradeOfferHelper.registerWanderingTraderOffers(2, factories -> {
            // sell lore scrap for emeralds
            factories.add((entity, random) -> new class_1914(
                    new class_1799(class_1802.field_8687, 5),
                    new class_1799(ModItems.LORE_SCRAP),
                    3, 1, 0.05f
            ));
        });
    }
}

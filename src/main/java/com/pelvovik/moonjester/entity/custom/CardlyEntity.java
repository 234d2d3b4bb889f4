package com.pelvovik.moonjester.entity.custom;

import com.pelvovik.moonjester.Moonjester;
import com.pelvovik.moonjester.item.ModItems;
import com.pelvovik.moonjester.screen.CardlyScreenHandler;
import com.pelvovik.moonjester.sound.ModSounds;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1331;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3908;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CardlyEntity extends class_1314 implements class_3908, GeoEntity {

    // --- Data Trackers ---
    private static final class_2940<Boolean> HAS_GIVEN_REWARD =
            class_2945.method_12791(CardlyEntity.class, class_2943.field_13323);

    private static final class_2940<Boolean> IS_WANDERING =
            class_2945.method_12791(CardlyEntity.class, class_2943.field_13323);

    /**
     * Not written to NBT, so a reload during the spin restarts the countdown from 0. The
     * HasGivenReward flag itself is restored.
     */
    private int despawnTimer = 0;

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 5 sets GeckoLib's transition length in ticks between animations.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> event) {
        // Priority 1: Despawning (Spinning)
        if (this.hasGivenReward()) {
            // Checked first so the spin overrides walking during the despawn.
            return event.setAndContinue(RawAnimation.begin().thenPlay("CoolSpin")); // Ensure this animation exists in your .json!
        }

        // Priority 2: Moving (Walking)
        if (event.isMoving()) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
        }

        // Priority 3: Idle
        return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
    }

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Not written to NBT. A reload restarts the 600-tick attention span.
     */
    private int interestTimer = 0;
    private int wafflesConverted = 0;
    private static final int MAX_WAFFLES = 16;

    public CardlyEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5803(true);
        this.field_6207 = new class_1331(this, 10, false);
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1407 birdNavigation = new class_1407(this, world);
        birdNavigation.method_6332(false);
        birdNavigation.method_6354(true);
        birdNavigation.method_6331(true);
        return birdNavigation;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false; // Cardly never takes fall damage
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Both flags must be registered here with their defaults before any read or write of them.
        this.field_6011.method_12784(HAS_GIVEN_REWARD, false);
        this.field_6011.method_12784(IS_WANDERING, false);
    }

    // --- MOVEMENT HELPERS ---

    @Override
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        super.method_5808(x, y, z, yaw, pitch);
        // All three yaw values get the same angle, so the lock in method_36456 starts out aligned
        // with the body. The body is set first, since the lock copies it into the yaw.
        this.method_5636(yaw);
        this.method_36456(yaw);
        this.method_5847(yaw);
    }

    @Override
    public void method_36456(float yaw) {
        // Keep yaw locked to the body unless despawning, wandering or inspecting
        if (this.hasGivenReward() || this.isWandering() || this.isInspecting) {
            // Only these three states let yaw change freely. Otherwise every yaw write is replaced
            // by field_6283.
            super.method_36456(yaw);
        } else {
            super.method_36456(this.field_6283);
        }
    }

    public boolean isInspecting = false;

    @Override
    public void method_5773() {
        super.method_5773();

        // --- STATE MACHINE LOGIC ---
        if (!this.method_37908().method_8608()) {
            class_1657 customer = getActiveCustomer();
            if (customer != null) {
                // --- INTERACTION MODE ---
                this.interestTimer = 0; // 1. Reset interest timer
                this.method_5942().method_6340(); // 2. Stop pathfinding
                this.method_18800(0, 0, 0); // 3. Stop moving
                this.isInspecting = false; // 4. Reset inspection state

                // 5. Look at the player (crucial for "eye contact")
                this.method_5988().method_6226(customer, 30.0F, 30.0F);

                // Important: Return early so we don't start the "Loss of Interest" logic
                // or despawn logic while talking!
                return;
            }
            // A. DAY CHECK (Active Duty)
            // If it is daytime (0-12000), start the spin/fade out.
            if (!this.hasGivenReward()) {
                // The remainder keeps the sign of the time, so a negative time gives a negative
                // value, which the >= 0 test treats as night.
                long time = this.method_37908().method_8532() % 24000L;
                // 0 to 11999 is Day.
                // If it is Day AND we have no reward yet... time's up!
                if (time >= 0 && time < 12000) {
                    // The flag is set in this same tick, so the despawn block below already runs
                    // and despawnTimer reaches 1 this tick.
                    startDespawnSequence();
                }
            }

            // B. INTEREST CHECK (Idle Duty)
            // If we are still here (Night) and haven't wandered yet...
            if (!this.hasGivenReward() && !this.isWandering()) {
                // If no customer (and no reward), count attention span
                if (customer == null) {
                    this.interestTimer++;

                    // 30 Seconds = 600 ticks
                    if (this.interestTimer > 600) {
                        startWandering();
                    }
                }
            }
        }

        // --- DESPAWN BEHAVIOR ---
        if (this.hasGivenReward()) {
            // Both sides run this counter separately. Only the server removes Cardly, at the 58th
            // tick after the flag is set (about 2.9 seconds at 20 ticks per second).
            despawnTimer++;

            // Force him to hover/spin on the spot
            if (!this.method_37908().method_8608()) {
                this.method_5942().method_6340();
                this.method_18800(0, 0, 0);
            }

            // Custom Particles (Sparks)
            if (this.method_37908().method_8608()) {
                this.method_37908().method_8406(
                        class_2398.field_23190,
                        this.method_23322(0.5), // Random spot around his body
                        this.method_23319(),    // Random height on his body
                        this.method_23325(0.5),
                        // The (random - 0.5) part makes them scatter all directions
                        (this.field_5974.method_43058() - 0.5) * 0.5,
                        0.1, // Give them a slight upward float
                        (this.field_5974.method_43058() - 0.5) * 0.5
                );
            }

            // The Vanish
            if (despawnTimer > 57 && !this.method_37908().method_8608()) {
                this.method_31472(); // Now he is gone!

                // Play the "Disappear" sound at his location
                this.method_37908().method_8396(null, this.method_24515(), ModSounds.ENTITY_CARDLY_DISAPPEAR, class_3419.field_15254, 1.0f, 1.0f);
            }
        }
    }

    @Nullable
    public class_1657 getActiveCustomer() {
        // Returns the first matching player in list order, not the nearest one.
        for (class_1657 player : this.method_37908().method_18456()) {
            // Check if player is looking at a Cardly UI
            if (player.field_7512 instanceof CardlyScreenHandler) {
                // Check distance (must be nearby)
                if (this.method_5858(player) <= 64.0) {
                    return player;
                }
            }
        }
        return null;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // These keys must match the ones read in method_5749.
        nbt.method_10556("HasGivenReward", this.hasGivenReward());
        nbt.method_10556("IsWandering", this.isWandering());
        nbt.method_10569("WafflesConverted", this.wafflesConverted);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_6011.method_12778(HAS_GIVEN_REWARD, nbt.method_10577("HasGivenReward"));
        this.field_6011.method_12778(IS_WANDERING, nbt.method_10577("IsWandering"));
        this.wafflesConverted = nbt.method_10550("WafflesConverted");

        // If we loaded a world where Cardly was wandering, re-apply the goals!
        if (!this.method_37908().method_8608() && this.isWandering()) {
            // Rebuilds goals and speeds, which are set only at runtime. It runs only on the server
            // and also resets interestTimer.
            this.startWandering();
        }
    }

    // --- ATTRIBUTES & GOALS ---

    public static class_5132.class_5133 createCardlyAttributes() {
        // Both speeds start at 0.0, so Cardly stays put until inspection or wandering raises them
        // to 0.25 and 0.5.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23719, 0.0D)
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23720, 0.0D)
                .method_26868(class_5134.field_23717, 20.0D);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win. Inspect, wander and hover all claim the same single control flag, so
        // only one of them runs at a time.
        this.field_6201.method_6277(0, new class_1347(this));

        // Inspect Item Goal (Must be higher priority than Wander)
        this.field_6201.method_6277(1, new CardlyInspectItemGoal(this, 1.0D));

        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(3, new class_1376(this));

        this.field_6201.method_6277(4, new CardlyWanderGoal(this, 1.0D));
        this.field_6201.method_6277(5, new HoverGoal(this));
    }

    // --- LOGIC HELPERS ---

    public void startWandering() {
        if (this.method_37908().method_8608()) return;

        // 1. Set State
        this.field_6011.method_12778(IS_WANDERING, true);
        // Without this reset, a later return to idle would start wandering again at once.
        this.interestTimer = 0; // Reset timer so we don't trigger again

        // 2. Buff Stats
        this.method_5996(class_5134.field_23719).method_6192(0.25); // Walk speed
        this.method_5996(class_5134.field_23720).method_6192(0.5); // Fly speed

        // 3. Clear current goals and add "Wander" Goal
        this.field_6201.method_35113(goal -> true);
        this.method_5959();

        Moonjester.LOGGER.info("Cardly has lost interest and is now wandering.");
    }

    public boolean hasGivenReward() {
        return this.field_6011.method_12789(HAS_GIVEN_REWARD);
    }

    public boolean isWandering() {
        return this.field_6011.method_12789(IS_WANDERING);
    }

    class CardlyWanderGoal extends class_1352 {
        private final CardlyEntity entity;
        private final double speed;
        private class_243 targetPos;
        private int cooldown;

        public CardlyWanderGoal(CardlyEntity entity, double speed) {
            this.entity = entity;
            this.speed = speed;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // Only wander if we are in "Lost Interest" mode
            if (!entity.isWandering()) return false;
            // While a path is active or the cooldown is positive, the cooldown drops once per
            // poll. Once it reaches 0, a null target leaves it there, so the next poll retries.
            if (!entity.method_5942().method_23966() && cooldown <= 0) {
                this.targetPos = findRandomTarget();
                return targetPos != null;
            }
            cooldown--;
            return false;
        }

        @Override
        public void method_6269() {
            // targetPos is non-null here because method_6264 returned true only for a non-null
            // target.
            entity.method_5942().method_6337(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, this.speed);
        }

        @Override
        public boolean method_6266() {
            return entity.method_5942().method_23966();
        }

        @Override
        public void method_6270() {
            // Short pause between flights
            this.cooldown = 40 + entity.method_6051().method_43048(40);
        }

        @Nullable
        private class_243 findRandomTarget() {
            // Try to find a random spot nearby
            class_5819 random = entity.method_6051();
            // random * 40 - 20 gives an offset in [-20, 20) blocks. The y offset below works the
            // same way over [-5, 5).
            double x = entity.method_23317() + (random.method_43058() * 40.0D - 20.0D); // 40 block range
            double y = entity.method_23318() + (random.method_43058() * 10.0D - 5.0D);  // Fly up/down a bit
            double z = entity.method_23321() + (random.method_43058() * 40.0D - 20.0D);

            // Ensure y is within bounds (don't go into deep space)
            y = Math.max(entity.method_37908().method_31607() + 1, y);
            y = Math.min(entity.method_37908().method_31600() - 1, y);

            class_2338 blockPos = class_2338.method_49637(x, y, z);
            // The raw, uncentred coordinates are returned, and the test is only on the block
            // containing them.
            if (!entity.method_37908().method_8320(blockPos).method_26225()) {
                return new class_243(x, y, z);
            }
            return null;
        }
    }

    class CardlyInspectItemGoal extends class_1352 {
        private final CardlyEntity entity;
        private final double speed;
        private class_1542 targetItem;
        private int startDelay; // To wait a second before "grabbing"
        private int hoverTimer; // Keeps track of how long we've been in the air

        public CardlyInspectItemGoal(CardlyEntity entity, double speed) {
            this.entity = entity;
            this.speed = speed;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // Prioritize Players over Items
            if (entity.getActiveCustomer() != null) return false;
            // Searches a box grown by 16 blocks on each side. The sort puts the nearest items
            // first, so the closest valid item wins.
            List<class_1542> items = entity.method_37908().method_8390(class_1542.class, entity.method_5829().method_1009(16.0, 16.0, 16.0), (item) -> true);
            // Sort by distance
            items.sort(Comparator.comparingDouble(entity::method_5858));

            for (class_1542 item : items) {
                if (isValidTarget(item)) {
                    this.targetItem = item;
                    return true;
                }
            }
            return false;
        }

        /**
         * Lint items are approached and watched but never converted. Only waffles drive hoverTimer
         * and the trick.
         */
        private boolean isValidTarget(class_1542 itemEntity) {
            class_1799 stack = itemEntity.method_6983();

            // 1. WAFFLE CHECK & LIMIT
            if (stack.method_31574(ModItems.WAFFLE)) {
                // If we reached the limit, IGNORE Waffles.
                if (entity.wafflesConverted >= MAX_WAFFLES) {
                    return false;
                }
                return true; // Accept Waffles if under limit
            }

            // 2. LINT CHECK (Vanilla Items, Masks, etc.)
            return  stack.method_31574(class_1802.field_8543) ||
                    stack.method_31574(class_1802.field_8204) ||
                    stack.method_31574(class_1802.field_8695) ||
                    stack.method_31574(class_1802.field_8397) ||
                    stack.method_31574(class_1802.field_27063) ||
                    stack.method_31574(class_1802.field_8477) ||
                    stack.method_31574(class_1802.field_8634) ||
                    stack.method_31574(class_1802.field_8557) ||
                    stack.method_31574(ModItems.ASTRAL_FOCUS) ||
                    stack.method_31574(ModItems.JESTERS_MASK) ||
                    stack.method_31574(ModItems.LORE_SCRAP);
        }

        @Override
        public void method_6269() {
            entity.isInspecting = true;
            // 20 ticks is 1 second at 20 ticks per second.
            startDelay = 20; // 1 second delay before flying (looks like a "target lock")
            hoverTimer = 0;
            entity.method_5996(class_5134.field_23719).method_6192(0.25);
            entity.method_5996(class_5134.field_23720).method_6192(0.5);
        }

        @Override
        public void method_6270() {
            this.targetItem = null;
            entity.isInspecting = false;
            hoverTimer = 0;
            // Wandering speeds must survive the end of an inspection, so they are reset only when
            // not wandering.
            if (!entity.isWandering()) {

                entity.method_5996(class_5134.field_23719).method_6192(0.0);
                entity.method_5996(class_5134.field_23720).method_6192(0.0);
            }
        }

        @Override
        public boolean method_6266() {
            if (entity.getActiveCustomer() != null) return false;
            // Stop if item is gone or we gave up
            return targetItem != null && targetItem.method_5805() && entity.method_5858(targetItem) < 400.0;
        }

        @Override
        public void method_6268() {
            if (targetItem == null) return;

            // 1. Startle Delay
            if (startDelay > 0) {
                startDelay--;
                entity.method_5988().method_6226(targetItem, 30.0F, 30.0F);
                return;
            }

            double distance = entity.method_5858(targetItem);

            // 2. Move towards item (Flying mode)
            if (distance > 4.0D) { // If further than 2 blocks
                entity.method_5942().method_6335(targetItem, this.speed);
            } else {
                // 3. We are close! STOP and HOVER.

                // Force stop movement
                entity.method_5942().method_6340();
                entity.method_18800(0, 0, 0);

                // Turn to face it
                entity.method_5988().method_6226(targetItem, 30.0F, 30.0F);

                // 4. Linger Behavior
                if (targetItem.method_6983().method_31574(ModItems.WAFFLE)) {
                    // Counts only while within 2 blocks of a waffle. It is reset when the goal
                    // stops.
                    hoverTimer++;

                    // Look like he's aiming (particles) for 3 seconds
                    if (hoverTimer % 5 == 0) {
                        // One puff every 5 ticks gives 12 puffs before the trick.
                        ((class_3218) entity.method_37908()).method_14199(class_2398.field_11216, targetItem.method_23317(), targetItem.method_23318() + 0.5, targetItem.method_23321(), 0, 0, 0.05, 0, 1.0);
                    }

                    // After 60 ticks (3 seconds), execute the trick
                    if (hoverTimer > 60) {
                        performMagicTrick();
                    }
                }
            }
        }

        private void performMagicTrick() {
            class_1937 world = entity.method_37908();

            // 1. Sound Effect (Fun "Vanish" sound)
            world.method_8396(null, targetItem.method_24515(), class_3417.field_14627, class_3419.field_15254, 1.0f, 1.0f);

            // 2. Puff of particles
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_17909, targetItem.method_23317(), targetItem.method_23318() + 0.2, targetItem.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
            }

            int count = targetItem.method_6983().method_7947();
            // The whole stack counts, and the MAX_WAFFLES check happens only when a target is
            // picked, so the total can pass 16. For example, 15 converted plus a dropped stack of
            // 64 gives 79.
            entity.wafflesConverted += count;

            // The new stack keeps the same count. MOON_WAFFLE is not in isValidTarget's list, so a
            // converted item is never picked again.
            targetItem.method_6979(new class_1799(ModItems.MOON_WAFFLE, count));

            // Calls the goal's own stop logic directly. With targetItem now null, method_6266
            // returns false, so the selector ends the goal on its next check.
            this.method_6270();
        }
    }

    // Cardly can never be leashed
    @Override
    public boolean method_5931(class_1657 player) {
        return false;
    }

    @Override
    protected class_3414 method_5994() { return null; }

    @Override
    protected class_3414 method_6011(class_1282 source) { return null; }

    @Override
    protected class_3414 method_6002() { return null; }

    // Cardly cannot be pushed around
    @Override
    public boolean method_5810() { return false; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("entity.moonjester.cardly");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new CardlyScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // No trading once he is despawning
        if (this.hasGivenReward()) {
            // Once despawning, the UI never opens again.
            return class_1269.field_5814;
        }

        // Only open UI on the Server side
        if (!this.method_37908().method_8608()) {
            // The handler from createMenu is what getActiveCustomer looks for, so opening it holds
            // Cardly in interaction mode.
            player.method_17355(this);
            Moonjester.LOGGER.info("Player right-clicked The Moonjester! Opening UI...");
        }

        return class_1269.field_5812;
    }

    public boolean isCloseToGround() {
        // Get the block position right under his feet
        class_2338.class_2339 checkPos = method_24515().method_25503();

        // Scan loop: Check the block directly below
        for (int i = 0; i < 1; i++) {
            checkPos.method_10098(class_2350.field_11033);

            // If we find a non-air block, we are "close to ground"
            if (!method_37908().method_8320(checkPos).method_26215()) {
                return true;
            }
        }
        // Nothing solid right below us
        return false;
    }

    public void startDespawnSequence() {
        // This flag is never cleared in this class, so despawning is one-way.
        this.field_6011.method_12778(HAS_GIVEN_REWARD, true);
        this.despawnTimer = 0;

        // Stop moving if he was wandering or inspecting
        if (this.isWandering() || this.isInspecting) {
            this.field_6201.method_35113(goal -> true); // Clear hover/wander goals
            this.method_5996(class_5134.field_23719).method_6192(0.0D);
            this.method_5996(class_5134.field_23720).method_6192(0.0D);
        }
        this.isInspecting = false; // Stop inspecting if he was doing that
    }

    /**
     * Zeroes velocity every tick while wandering with no path and no block below, so Cardly holds
     * altitude in mid-air between flights.
     */
    class HoverGoal extends class_1352 {
        private final CardlyEntity entity;

        public HoverGoal(CardlyEntity entity) {
            this.entity = entity;
            // We claim control of MOVE so nothing else interferes while we hover
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // Only activate if we are wandering AND not close to ground
            // AND we are NOT currently following a path
            return !entity.method_5942().method_23966() && entity.isWandering() && !entity.isCloseToGround();
        }

        @Override
        public boolean method_6266() {
            return method_6264(); // Keep running as long as the conditions hold
        }

        @Override
        public void method_6269() {
            entity.method_18800(0, 0, 0);
        }

        @Override
        public void method_6268() {
            // FREEZE THE FALL. Set to 0.
            entity.method_18800(0, 0, 0);
        }
    }
}

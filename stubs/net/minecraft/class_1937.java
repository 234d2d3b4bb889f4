// Stand-in: the game's world: time, block states, block entities, entities and players; sounds and particles
// are recorded. Its tick runs the block entities through their blocks' tickers, then the entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public record Sound(class_3414 sound, double x, double y, double z) {}
    public record Particle(class_2398 type, double x, double y, double z) {}

    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public class_6880<class_1959> biome = new class_6880<>(new class_1959(), Set.of());
    public class_2338 spawnPos = new class_2338(0, 64, 0);
    private final boolean isClient;
    private long timeOfDay;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = new class_5819();

    public class_1937(boolean isClient) { this.isClient = isClient; }

    public boolean method_8608() { return isClient; }
    public long method_8532() { return timeOfDay; }
    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }
    public class_5819 method_8409() { return random; }
    public MinecraftServer method_8503() { return null; }
    /**
     * Every position gives the same biome entry here.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) { return biome; }
    public class_2338 method_43126() { return spawnPos; }
    /**
     * Fixed here; the game takes the bottom and top heights from the dimension.
     */
    public int method_31607() { return -64; }
    public int method_31600() { return 320; }

    /**
     * Unset positions give air even outside the height range, where the game gives void air.
     */
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /** Sets the state; the old block hears of it, and a new block with an entity gets its block entity. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored: unlike the game, no neighbor updates, listener updates or client
        // syncing happen.
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.method_31664(state);
        } else if (state.method_26204() instanceof class_2343 provider && (blockEntity = provider.method_10123(pos, state)) != null) {
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }
    /**
     * Does nothing here; the game notifies listeners and clients of the change.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    /**
     * Only the sound and position are recorded; except, category, volume and pitch are dropped,
     * whereas the game sends the sound to nearby players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z));
    }

    /**
     * The velocities are dropped; only type and position are recorded.
     */
    public void method_8406(class_2398 type, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(type, x, y, z));
    }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        return entities.add(entity);
    }

    public List<class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (!e.removed && type.isInstance(e) && e.method_5829().method_994(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public void method_18765() {
        timeOfDay++;
        for (class_2338 pos : List.copyOf(blockEntities.keySet())) if (blockEntities.containsKey(pos)) tickBlockEntity(pos, blockEntities.get(pos));
        for (class_1297 e : List.copyOf(entities)) if (!e.removed) e.method_5773();
        entities.removeIf(e -> e.removed);
    }

    private <T extends class_2586> void tickBlockEntity(class_2338 pos, T blockEntity) {
        class_2680 state = method_8320(pos);
        if (!(state.method_26204() instanceof class_2343 provider)) return;
        @SuppressWarnings("unchecked")
        class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
        if (ticker != null) ticker.method_31703(this, pos, state, blockEntity);
    }
}

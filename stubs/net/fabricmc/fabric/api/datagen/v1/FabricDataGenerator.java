// Stand-in: Fabric API's data generator: the folder a datagen run writes to.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public final class FabricDataGenerator {
    public final Path output;

    public FabricDataGenerator(Path output) { this.output = output; }
}

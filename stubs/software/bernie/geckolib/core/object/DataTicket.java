// Stand-in: GeckoLib's data ticket, a typed key for animation-state data.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id, Class<D> objectType) {}

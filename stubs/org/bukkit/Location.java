// Stand-in for a Bukkit location.
package org.bukkit;

import java.util.List;
import org.bukkit.block.Block;

/**
 * Coordinates are ints here, while Bukkit's Location uses doubles.
 */
public record Location(World world, int x, int y, int z) {
    public World getWorld() { return world; }
    public int getBlockX() { return x; }
    public int getBlockY() { return y; }
    public int getBlockZ() { return z; }
    public Block getBlock() { return () -> world.blocks().getOrDefault(List.of(x, y, z), Material.AIR); }
}

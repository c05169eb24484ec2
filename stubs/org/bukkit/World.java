// Stand-in for a Bukkit world.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public record World(String getName, Map<List<Integer>, Material> blocks) {
    public Collection<Entity> getNearbyEntities(Location at, double x, double y, double z) {
        List<Entity> near = new ArrayList<>(Bukkit.getOnlinePlayers());
        // Only online players count as entities here, unlike Bukkit.
        near.removeIf(e -> e.getLocation().world() != this || Math.abs(e.getLocation().x() - at.x()) > x || Math.abs(e.getLocation().y() - at.y()) > y || Math.abs(e.getLocation().z() - at.z()) > z);
        return near;
    }
}

// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {
    public Location location;
    public double health = 20;
    public boolean gliding;
    private final Set<String> permissions;

    public Player(Location location, String... permissions) { this.location = location; this.permissions = Set.of(permissions); }
    public Location getLocation() { return location; }
    /**
     * Subtracts the full amount with no armor reduction or floor at zero, unlike Bukkit.
     */
    public void damage(double amount) { health -= amount; System.out.println("Damage " + amount + ", health " + health); }
    public boolean isGliding() { return gliding; }
    public void setGliding(boolean gliding) { this.gliding = gliding; }
    public boolean hasPermission(String name) { return permissions.contains(name); }
}

// Stand-in for a Bukkit entity.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity { Location getLocation(); }

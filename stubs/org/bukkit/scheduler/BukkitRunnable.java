// Stand-in for Bukkit's task scheduler.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private static final List<BukkitRunnable> tasks = new ArrayList<>();
    private long wait;
    private long period;

    public void runTaskTimer(Plugin plugin, long delay, long period) { wait = delay; this.period = period; tasks.add(this); }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            for (BukkitRunnable task : tasks) {
                // A zero delay never fires here, though Bukkit runs such a task on the next tick.
                if (--task.wait == 0) {
                    task.run();
                    task.wait = task.period;
                }
            }
        }
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.ItemCooldowns: plain bookkeeping, no game logic.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ItemCooldowns {

    private final Map<Item, ItemCooldowns.CooldownInstance> cooldowns = new HashMap<>();

    private int tickCount;

    public boolean isOnCooldown(Item item) {
        return getCooldownPercent(item, 0.0F) > 0.0F;
    }

    public float getCooldownPercent(Item item, float partialTicks) {
        ItemCooldowns.CooldownInstance cooldown = cooldowns.get(item);
        if (cooldown == null) {
            return 0.0F;
        }
        float total = (float) (cooldown.endTime - cooldown.startTime);
        float left = (float) cooldown.endTime - ((float) tickCount + partialTicks);
        return Math.clamp(left / total, 0.0F, 1.0F);
    }

    public void tick() {
        tickCount++;
        Iterator<Map.Entry<Item, ItemCooldowns.CooldownInstance>> iterator = cooldowns.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Item, ItemCooldowns.CooldownInstance> entry = iterator.next();
            if (entry.getValue().endTime <= tickCount) {
                iterator.remove();
                onCooldownEnded(entry.getKey());
            }
        }
    }

    public void addCooldown(Item item, int ticks) {
        cooldowns.put(item, new ItemCooldowns.CooldownInstance(tickCount, tickCount + ticks));
        onCooldownStarted(item, ticks);
    }

    protected void onCooldownStarted(Item item, int ticks) {
    }

    protected void onCooldownEnded(Item item) {
    }

    static class CooldownInstance {

        final int startTime;

        final int endTime;

        CooldownInstance(int startTime, int endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}

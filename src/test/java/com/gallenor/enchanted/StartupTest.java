/*
 * Checks that the started game holds all 134 of the mod's enchantments with one registered
 * payload, and that a data run writes the exclusive-set tag and one JSON file per enchantment in
 * the game's own format.
 */
package com.gallenor.enchanted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.Registries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.launcher.Launcher;

class StartupTest {

    @Test
    void startLoadsEveryEnchantment() {
        assertEquals(134, TestGame.LEVEL.registryAccess().registryOrThrow(Registries.ENCHANTMENT).keySet().size());
        assertTrue(TestGame.GAME.summary().contains("payloads: 1"));
    }

    @Test
    void dataRunWritesTheTagAndEnchantmentFiles(@TempDir Path out) throws Exception {
        Launcher.runData(out);
        // The overcharge exclusive set must list spreadshot.
        assertTrue(Files.readString(out.resolve("data/enchanted/tags/enchantment/exclusive_set/overcharge.json")).contains("enchanted:spreadshot"));
        try (var files = Files.list(out.resolve("data/enchanted/enchantment"))) {
            // One generated file per registered enchantment, matching the registry count checked
            // above.
            assertEquals(134, files.count());
        }
        // vanilla's names and places, registered ids, no Java object names
        String lava = Files.readString(out.resolve("data/enchanted/enchantment/lava_walker.json"));
        assertFalse(lava.contains("@") || lava.contains("definition"));
        assertTrue(lava.contains("\"max_level\": 2") && lava.contains("\"minecraft:location_changed\"") && lava.contains("\"Name\": \"minecraft:obsidian\""));
    }
}

package com.gallenor.enchanted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.launcher.Launcher;

class StartupTest {

    @Test
    void startLoadsEveryEnchantmentAndTheCommonSetupModifiers() {
        assertEquals(134, TestGame.LEVEL.registryAccess().registryOrThrow(Registries.ENCHANTMENT).keySet().size());
        assertTrue(TestGame.GAME.summary().contains("payloads: 1"));
        // Steadfast's dynamic modifier, registered in common setup, takes part in attribute reads
        var player = TestGame.player(0, 64, 0);
        player.setItemSlot(net.minecraft.world.entity.EquipmentSlot.CHEST, TestGame.enchanted(Items.IRON_CHESTPLATE, EnchantedEnchants.STEADFAST, 1));
        player.setShiftKeyDown(true);
        assertEquals(1.0, player.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 1e-9);
    }

    @Test
    void dataRunWritesTheTagAndEnchantmentFiles(@TempDir Path out) throws Exception {
        Launcher.runData(out);
        assertTrue(Files.readString(out.resolve("data/enchanted/tags/enchantment/exclusive_set/overcharge.json")).contains("enchanted:spreadshot"));
        try (var files = Files.list(out.resolve("data/enchanted/enchantment"))) {
            assertEquals(134, files.count());
        }
    }
}

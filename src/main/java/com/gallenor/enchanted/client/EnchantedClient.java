/*
 * Client-only entry point for the enchanted mod; its constructor registers NeoForge's built-in
 * ConfigurationScreen as the config screen factory, so the mod gets a generated config screen in
 * game.
 */
package com.gallenor.enchanted.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "enchanted", dist = Dist.CLIENT)
public class EnchantedClient
{
    public EnchantedClient(ModContainer container)
    {
        IConfigScreenFactory factory = ConfigurationScreen::new;
        container.registerExtensionPoint(IConfigScreenFactory.class, factory);
    }
}

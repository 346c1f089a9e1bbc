package com.gallenor.goo_lib;

import com.gallenor.goo_lib.common.registry.GLAttributes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The library's entry: registers its attributes and gives them to every living entity.
 */
@Mod(GooLib.MOD_ID)
public class GooLib {
    public static final String MOD_ID = "goo_lib";

    public GooLib(IEventBus modEventBus) {
        GLAttributes.ATTRIBUTES.register(modEventBus);
        // Every attribute in this register is added to every living entity type, so reading one
        // never finds it missing.
        modEventBus.addListener(GLAttributes::addToEntities);
    }
}

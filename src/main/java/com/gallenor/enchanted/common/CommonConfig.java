/*
 * Builds the common config spec that the mod constructor registers as its COMMON config.
 */
package com.gallenor.enchanted.common;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CommonConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static final ModConfigSpec SPEC = BUILDER.build();
}

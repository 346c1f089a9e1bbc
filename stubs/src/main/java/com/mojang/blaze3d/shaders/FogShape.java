// Stand-in for Mojang's com.mojang.blaze3d.shaders.FogShape (blaze3d library): plain bookkeeping, no game logic.
package com.mojang.blaze3d.shaders;

public enum FogShape {

    SPHERE, CYLINDER
}

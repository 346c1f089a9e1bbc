// Stand-in for Mojang's com.mojang.blaze3d.systems.RenderSystem (blaze3d library): plain bookkeeping, no game logic.
package com.mojang.blaze3d.systems;

public class RenderSystem {
}

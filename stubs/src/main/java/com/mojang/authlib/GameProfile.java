// Stand-in for Mojang's com.mojang.authlib.GameProfile (authlib library): plain bookkeeping, no game logic.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() { return this.id; }
    public String getName() { return this.name; }
}

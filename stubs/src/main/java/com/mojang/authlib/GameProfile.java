// Stand-in for Mojang's com.mojang.authlib.GameProfile (authlib library): plain bookkeeping, no game logic.
package com.mojang.authlib;

import java.util.Objects;
import java.util.UUID;

public class GameProfile {

    private final UUID id;

    private final String name;

    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GameProfile other && Objects.equals(this.id, other.id) && Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name);
    }

    @Override
    public String toString() {
        return "GameProfile[id=" + this.id + ", name=" + this.name + "]";
    }
}

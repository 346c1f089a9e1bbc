// Stand-in for Mojang's com.mojang.serialization.JsonOps (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    public JsonElement emptyMap() { return new JsonObject(); }
    public JsonElement createNumeric(Number value) { return new JsonPrimitive(value); }
    public JsonElement createBoolean(boolean value) { return new JsonPrimitive(value); }
    public JsonElement createString(String value) { return new JsonPrimitive(value); }
    public DataResult<Number> getNumberValue(JsonElement input) { return DataResult.success(input.getAsNumber()); }
    public DataResult<Boolean> getBooleanValue(JsonElement input) { return DataResult.success(input.getAsBoolean()); }
    public DataResult<String> getStringValue(JsonElement input) { return DataResult.success(input.getAsString()); }

    public DataResult<JsonElement> get(JsonElement input, String key) {
        JsonElement value = input.getAsJsonObject().get(key);
        return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key);
    }

    public JsonElement set(JsonElement input, String key, JsonElement value) {
        input.getAsJsonObject().add(key, value);
        return input;
    }
}

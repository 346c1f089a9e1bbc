// Stand-in for Minecraft 1.21.1's net.minecraft.world.DifficultyInstance: plain bookkeeping, no game logic.
package net.minecraft.world;

public class DifficultyInstance {

    private final Difficulty base;

    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.base = base;
        this.effectiveDifficulty = this.calculateDifficulty(base, levelTime, chunkInhabitedTime, moonPhaseFactor);
    }

    public Difficulty getDifficulty() {
        return this.base;
    }

    private float calculateDifficulty(Difficulty difficulty, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) {
        if (difficulty == Difficulty.PEACEFUL) {
            return 0.0F;
        }
        boolean hard = difficulty == Difficulty.HARD;
        float extra = 0.75F;
        float timeFactor = Math.max(0.0F, Math.min(1.0F, ((float) levelTime - 72000.0F) / 1440000.0F)) * 0.25F;
        extra += timeFactor;
        float local = 0.0F;
        local += Math.max(0.0F, Math.min(1.0F, (float) chunkInhabitedTime / 3600000.0F)) * (hard ? 1.0F : 0.75F);
        local += Math.max(0.0F, Math.min(timeFactor, moonPhaseFactor * 0.25F));
        if (difficulty == Difficulty.EASY) {
            local *= 0.5F;
        }
        extra += local;
        return (float) difficulty.getId() * extra;
    }
}

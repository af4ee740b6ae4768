// Stand-in.
package net.minecraft.world.effect;

public final class MobEffectInstance {
    public final MobEffect effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect; this.duration = duration; this.amplifier = amplifier;
    }

    public int m_19564_() { return amplifier; }
    public int m_19557_() { return duration; }

    /**
     * Returns true once expired; Minecraft's returns true while the effect lasts.
     */
    public boolean tick() { return --duration <= 0; }
}

// Stand-in: keeps the sounds played in it.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;

public class Level {
    public final boolean f_46443_;
    public long gameTime;
    public final List<SoundEvent> sounds = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public long m_46467_() { return gameTime; }
    /**
     * Only records the sound; Minecraft plays it at the given position, volume and pitch.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public DamageSources m_269111_() { return new DamageSources(); }
}

// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class Player extends LivingEntity {
    public Player(Level level, String name) { super(level, name); }

    public void tick() {
        // Each player tick advances level time here; Minecraft's level advances its own time.
        m_9236_().gameTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        effects.values().removeIf(MobEffectInstance::tick);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}

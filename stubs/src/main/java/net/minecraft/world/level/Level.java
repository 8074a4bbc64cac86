// Stand-in for Minecraft 1.20.1's Level: which side it is on, and a record of each explosion.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

import java.util.ArrayList;
import java.util.List;

public abstract class Level implements LevelAccessor {
	public record Blast(double x, double y, double z, float power) {
	}

	public final List<Blast> explosions = new ArrayList<>();
	private final boolean isClientSide;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean m_5776_() {
		return isClientSide;
	}

	public MinecraftServer m_7654_() {
		return null;
	}

	/**
	 * Only records the position and power of the blast; the game's explosion also hurts entities
	 * and breaks blocks.
	 */
	public void m_254849_(Entity source, double x, double y, double z, float power, Level.ExplosionInteraction interaction) {
		explosions.add(new Blast(x, y, z, power));
	}

	public enum ExplosionInteraction {
		MOB
	}
}

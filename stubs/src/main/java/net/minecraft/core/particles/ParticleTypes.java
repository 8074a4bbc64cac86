// Stand-in for Minecraft 1.20.1's ParticleTypes: the four particles that the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123799_ = new SimpleParticleType("minecraft:dragon_breath");
	public static final SimpleParticleType f_123767_ = new SimpleParticleType("minecraft:totem_of_undying");
	public static final SimpleParticleType f_123808_ = new SimpleParticleType("minecraft:enchanted_hit");
	public static final SimpleParticleType f_123809_ = new SimpleParticleType("minecraft:enchant");
}

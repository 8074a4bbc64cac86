// Stand-in for Minecraft 1.20.1's SimpleParticleType: a particle type known by its name.
package net.minecraft.core.particles;

public class SimpleParticleType {
	private final String name;

	public SimpleParticleType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

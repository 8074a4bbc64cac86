// Stand-in for Minecraft 1.20.1's Vec2: only the zero rotation, as the stand-in entities do not turn.
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 f_82462_ = new Vec2();
}

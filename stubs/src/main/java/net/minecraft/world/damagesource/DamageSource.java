// Stand-in for Minecraft 1.20.1's DamageSource: what hurts an entity, with no kinds.
package net.minecraft.world.damagesource;

public class DamageSource {
}

// Stand-in for Minecraft 1.20.1's LivingEntity: starts with its type's attributes and health at max;
// health never stands above max health, and a hurt lowers it by the amount.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

import java.util.HashMap;
import java.util.Map;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, Double> attributes;
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new HashMap<>(DefaultAttributes.getSupplier(type).values());
		this.health = m_21233_();
	}

	public float m_21223_() {
		return Math.min(health, m_21233_());
	}

	public float m_21233_() {
		return attributes.get(Attributes.f_22276_).floatValue();
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public boolean m_6469_(DamageSource source, float amount) {
		m_21153_(m_21223_() - amount);
		return true;
	}

	// The attribute command's part: sets the base value of the attribute with that id, where the entity has it
	public void setAttributeBase(String id, double value) {
		attributes.replaceAll((attribute, old) -> attribute.id().equals(id) ? value : old);
	}
}

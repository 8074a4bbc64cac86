/*
 * A hostile mob, animated by GeckoLib, that runs a mod procedure whenever it takes damage. The
 * damage override passes the world, the entity's coordinates and the entity itself to
 * TheTwilightLordEntityIsHurtProcedure before the Monster behaviour runs. setAnimation triggers
 * named animations on the entity's single controller, procedure, which registers only spell.
 */
package net.mcreator.twilightforestfinalboss.entity;

import net.mcreator.twilightforestfinalboss.procedures.TheTwilightLordEntityIsHurtProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TwilightLordEntity extends Monster implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public TwilightLordEntity(EntityType<TwilightLordEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "twilightboss";
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Runs on every call and before super, so the procedure sees the entity as it was before
		// this damage, and it still runs when super then refuses the damage.
		TheTwilightLordEntityIsHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return super.m_6469_(source, amount);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.m_33035_();
		// Starts from the defaults of Monster.m_33035_ and overrides only Attributes.f_22276_,
		// setting it to 901.
		builder = builder.m_22268_(Attributes.f_22276_, 901);
		return builder;
	}

	public void setAnimation(String animationName) {
		this.triggerAnim("procedure", animationName);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Uses a 4-tick transition, and the state handler always returns STOP, so the controller
		// plays only a spell animation that has been triggered.
		data.add(new AnimationController<>(this, "procedure", 4, event -> PlayState.STOP).triggerableAnim("spell", RawAnimation.begin().thenPlay("spell")));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}

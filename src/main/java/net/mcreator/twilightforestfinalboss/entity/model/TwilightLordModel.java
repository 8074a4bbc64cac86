/*
 * GeckoLib model for the Twilight Lord entity: geometry and animations come from fixed files,
 * while the texture path is built for each entity from its getTexture value.
 */
package net.mcreator.twilightforestfinalboss.entity.model;

import net.mcreator.twilightforestfinalboss.entity.TwilightLordEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TwilightLordModel extends GeoModel<TwilightLordEntity> {
	@Override
	public ResourceLocation getAnimationResource(TwilightLordEntity entity) {
		return new ResourceLocation("twilightforestfinalboss", "animations/twilightboss_-_converted.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TwilightLordEntity entity) {
		return new ResourceLocation("twilightforestfinalboss", "geo/twilightboss_-_converted.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TwilightLordEntity entity) {
		// The texture name is read on every call, so changing what getTexture returns switches the
		// skin; for example, "boss" resolves to textures/entities/boss.png in the
		// twilightforestfinalboss namespace.
		return new ResourceLocation("twilightforestfinalboss", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Draws the Twilight Lord on the client through GeckoLib, which reads the entity's geometry,
 * texture and animation resources from the TwilightLordModel handed over here.
 */
package net.mcreator.twilightforestfinalboss.client.renderer;

import net.mcreator.twilightforestfinalboss.entity.TwilightLordEntity;
import net.mcreator.twilightforestfinalboss.entity.model.TwilightLordModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TwilightLordRenderer extends GeoEntityRenderer<TwilightLordEntity> {
	public TwilightLordRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TwilightLordModel());
	}
}

/*
 * Registers, on the client only, the renderer that draws Twilight Lord entities, by listening for
 * Forge's renderer registration event on the mod bus.
 */
package net.mcreator.twilightforestfinalboss.init;

import net.mcreator.twilightforestfinalboss.client.renderer.TwilightLordRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TwilightforestfinalbossModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The entity type is resolved from its registry object only when this event fires, so
		// entity registration must already have run; each use builds a new TwilightLordRenderer
		// from the supplied context.
		event.registerEntityRenderer(TwilightforestfinalbossModEntities.TWILIGHT_LORD.get(), TwilightLordRenderer::new);
	}
}

// Stand-in for Forge 47's EntityRenderersEvent.RegisterRenderers: keeps each entity type's renderer provider.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

import java.util.HashMap;
import java.util.Map;

public class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererProvider) {
			// Kept only in this map, unlike Forge, which passes the pair on to Minecraft's
			// EntityRenderers.
			providers.put(entityType, entityRendererProvider);
		}

		public EntityRendererProvider<?> getProvider(EntityType<?> entityType) {
			return providers.get(entityType);
		}
	}
}

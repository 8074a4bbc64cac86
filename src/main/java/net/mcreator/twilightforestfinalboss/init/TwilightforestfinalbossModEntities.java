/*
 * Registers the Twilight Lord entity type in the mod's deferred entity register and supplies its
 * attributes on the mod event bus when Forge asks for them. The type exists only after the
 * register has run, so the attribute handler reads it through the RegistryObject when the event
 * fires.
 */
package net.mcreator.twilightforestfinalboss.init;

import net.mcreator.twilightforestfinalboss.entity.TwilightLordEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TwilightforestfinalbossModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "twilightforestfinalboss");
	public static final RegistryObject<EntityType<TwilightLordEntity>> TWILIGHT_LORD = REGISTRY.register("twilight_lord",
			() -> EntityType.Builder.<TwilightLordEntity>m_20704_(TwilightLordEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("twilight_lord"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Builds a fresh attribute set from createAttributes and binds it to this type.
		event.put(TWILIGHT_LORD.get(), TwilightLordEntity.createAttributes().m_22265_());
	}
}

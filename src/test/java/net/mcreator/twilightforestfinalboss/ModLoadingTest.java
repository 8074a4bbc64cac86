/*
 * Checks what TwilightLordFightExample.load registers: the spawn egg item and the boss entity type
 * in the Forge registries. It also checks the attributes given by the attribute creation event,
 * with max health 901, and that an entity made from the egg starts at that full health.
 */
package net.mcreator.twilightforestfinalboss;

import net.mcreator.twilightforestfinalboss.entity.TwilightLordEntity;
import net.mcreator.twilightforestfinalboss.init.TwilightforestfinalbossModEntities;
import net.mcreator.twilightforestfinalboss.init.TwilightforestfinalbossModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ModLoadingTest {
	/**
	 * Gives each test a fresh overworld to create entities in.
	 */
	private final MinecraftServer server = new MinecraftServer();

	@BeforeEach
	void load() {
		TwilightLordFightExample.load();
	}

	@Test
	void loadingRegistersTheBossWithItsAttributesAndItsEgg() {
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("twilightforestfinalboss", "twilight_lord_spawn_egg")));
		// m_20615_ builds the entity through the type's factory. Without the attribute event from
		// load, the entity would have no attributes to read.
		Entity boss = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("twilightforestfinalboss", "twilight_lord")).m_20615_(server.m_129783_());
		assertEquals(901, ((LivingEntity) boss).m_21233_());
	}

	@Test
	void spawnEggMakesTheTwilightLordAtFullHealth() {
		SpawnEggItem egg = (SpawnEggItem) TwilightforestfinalbossModItems.TWILIGHT_LORD_SPAWN_EGG.get();
		// The egg, asked with no tag, must hand back the very entity type object held by the
		// entity register.
		assertSame(TwilightforestfinalbossModEntities.TWILIGHT_LORD.get(), egg.m_43228_(null));
		TwilightLordEntity boss = assertInstanceOf(TwilightLordEntity.class, egg.m_43228_(null).m_20615_(server.m_129783_()));
		// Current health starts equal to max health, 901.
		assertEquals(901, boss.m_21223_());
		assertEquals(901, boss.m_21233_());
	}
}

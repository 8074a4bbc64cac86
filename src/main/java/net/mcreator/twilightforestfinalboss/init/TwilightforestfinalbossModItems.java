/*
 * Declares the mod's item registry and its single entry, a Twilight Lord spawn egg; the register
 * only takes effect once it is attached to a mod event bus.
 */
package net.mcreator.twilightforestfinalboss.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TwilightforestfinalbossModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "twilightforestfinalboss");
	public static final RegistryObject<Item> TWILIGHT_LORD_SPAWN_EGG = REGISTRY.register("twilight_lord_spawn_egg",
			() -> new ForgeSpawnEggItem(TwilightforestfinalbossModEntities.TWILIGHT_LORD, -39424, -10092442, new Item.Properties()));
}

// Stand-in for Minecraft 1.20.1's DimensionDataStorage: saved data by name, kept in memory.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String name) {
		// Never calls load here, unlike Minecraft, which reads the saved file with it.
		return (T) cache.computeIfAbsent(name, key -> factory.get());
	}
}

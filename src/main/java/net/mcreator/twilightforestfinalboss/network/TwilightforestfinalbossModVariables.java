/*
 * Keeps one number, bosstick, per world as saved data named DATA_NAME. On a server level, get
 * looks it up in the server's data storage, creating it with the no-argument constructor or
 * loading it from a tag. Any other level gets one shared in-memory instance that is never saved.
 */
package net.mcreator.twilightforestfinalboss.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class TwilightforestfinalbossModVariables {
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "twilightforestfinalboss_mapvars";
		public double bosstick = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// A tag with no bosstick entry reads as 0.
			bosstick = nbt.m_128459_("bosstick");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("bosstick", bosstick);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// The world argument is not used; this only marks the data dirty so the world writes
			// it out on its next save.
			this.m_77762_();
		}

		/**
		 * Shared by every non-server caller of get.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}

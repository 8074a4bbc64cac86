/*
 * Runs one step of a phased boss fight each time it is called with the boss entity. Each call
 * first raises a counter stored in the world's TwilightforestfinalbossModVariables.MapVariables,
 * then runs the block whose health band holds the entity's current health. Each band repeats some
 * effects on every call. Once the shared counter reaches its threshold, a band queues one randomly
 * chosen spell through TwilightforestfinalbossMod.queueServerWork and sets the counter back to
 * zero. Each band ends by lowering the max-health attribute one step (900, 750, 600, 450, 300,
 * 150). Its one-time opener is keyed on the max health the band before it left behind. Nearly
 * every action is a server command run as the entity with permission level 4.
 */
package net.mcreator.twilightforestfinalboss.procedures;

import net.mcreator.twilightforestfinalboss.TwilightforestfinalbossMod;
import net.mcreator.twilightforestfinalboss.entity.TwilightLordEntity;
import net.mcreator.twilightforestfinalboss.network.TwilightforestfinalbossModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields: the only state that lasts between calls is bosstick in MapVariables, which is
 * shared by everything that uses the same world.
 */
public class TheTwilightLordEntityIsHurtProcedure {
	/**
	 * x, y and z are used only for the built-in particle bursts and the final explosion, while
	 * every command is placed at the entity itself. If the entity is not a LivingEntity, every
	 * health read gives -1, so only the last band (health at or below 151) runs, and no max-health
	 * key ever matches.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Starts at 0 and is overwritten by the draw below before any branch compares it, so no
		// branch ever sees the 0.
		double random = 0;
		// The burst happens on every call, whatever the health. The instanceof check skips it on a
		// world that is not a ServerLevel: 10 particles one block above the given point, spread 2
		// on each axis, speed 0.1.
		if (world instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_123799_, x, y + 1, z, 10, 2, 2, 2, 0.1);
		}
		// The counter rises by one on every call, before any band reads it. Example: from 0, the
		// 100th call reads 100 and passes the ">= 100" gate. While health is above 901 no band
		// runs, so the counter keeps climbing, and the first call inside a band can cast at once.
		TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick = TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick + 1;
		// Each change to bosstick is followed by syncData, so other holders of the map variables
		// see the new value.
		TwilightforestfinalbossModVariables.MapVariables.get(world).syncData(world);
		// Drawn once per call and shared by bands 1 to 5, which compare it with 1, 2 or 3. The
		// last band draws again with an upper bound of 5 and ignores this value.
		random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		// Each health phase lowers the max health, so its one-time effects (keyed on the previous max health) run only once
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 901 && (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) > 751) {
			// A second burst, only in this band: 15 particles spread 5 on each axis, so it is
			// wider than the burst every call gets.
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123767_, x, y + 1, z, 15, 5, 5, 5, 0.1);
			}
			{
				// Every command block follows the same pattern: the source stack sits at the
				// entity's position and rotation in its level, with permission level 4, the
				// entity's name and display name, and the entity itself. That makes "@s", "~" and
				// "at @s" in the command text refer to the boss.
				Entity _entity = entity;
				// The guard skips client-side levels and entities with no server, so the command
				// dispatcher is reached only on a server.
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					// Runs on every call in this band, not only when a spell fires: players within
					// 10 blocks get rend for 5 seconds at amplifier 5, so repeated hits keep
					// refreshing it.
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
									4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("execute at @s run effect give @a[distance=..10] irons_spellbooks:rend 5 5 false"));
				}
			}
			// Spell gate for band 1. Below 100 the band's other effects still run, and only the
			// cast and the counter reset are skipped.
			if (TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick >= 100) {
				{
					// 200 soul fire flame particles 1.5 blocks above the boss mark each spell that
					// is about to be queued.
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("particle minecraft:soul_fire_flame ~ ~1.5 ~ 0 0 0 0.2 200 normal"));
					}
				}
				// setAnimation runs at once, while the cast itself is queued 20 units later, so
				// the animation starts before the spell. A plain LivingEntity skips it but still
				// casts.
				if (entity instanceof TwilightLordEntity) {
					((TwilightLordEntity) entity).setAnimation("spell");
				}
				// Because random is fixed for the whole call, at most one of the three branches in
				// this band queues work.
				if (random == 1) {
					{
						// The entity is copied into a final local so the lambda can capture it.
						final Entity _ent = entity;
						// The work is delayed by 20 through the mod's queue. Because the lambda
						// runs later, the entity's position and level at that time are used, not
						// those seen when it was hurt.
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							{
								Entity _entity = _ent;
								// The guard is checked again inside the lambda because the server
								// state may have changed during the delay.
								if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
									// Spell power is set to 1.5 before the cast in the same
									// lambda, so the cast already sees the new base. Nothing here
									// sets it back, so it stays at 1.5 in later bands too.
									_entity.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
													4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
											("attribute @s irons_spellbooks:spell_power base set 1.5"));
								}
							}
							{
								Entity _entity = _ent;
								if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
									_entity.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
													4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
											("cast @s poison_arrow 10"));
								}
							}
						});
					}
				}
				// Same pattern as the first branch: spell power is set first, then acid_orb is
				// cast.
				if (random == 2) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							{
								Entity _entity = _ent;
								if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
									_entity.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
													4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
											("attribute @s irons_spellbooks:spell_power base set 1.5"));
								}
							}
							{
								Entity _entity = _ent;
								if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
									_entity.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
													4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
											("cast @s acid_orb 4"));
								}
							}
						});
					}
				}
				// Same pattern as the first branch: spell power is set first, then earthquake is
				// cast.
				if (random == 3) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							{
								Entity _entity = _ent;
								if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
									_entity.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
													4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
											("attribute @s irons_spellbooks:spell_power base set 1.5"));
								}
							}
							{
								Entity _entity = _ent;
								if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
									_entity.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
													4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
											("cast @s earthquake 7"));
								}
							}
						});
					}
				}
				// The reset happens right after queueing, not when the lambda runs, so the next
				// cast in any band needs the counter to climb back from zero.
				TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick = 0;
				TwilightforestfinalbossModVariables.MapVariables.get(world).syncData(world);
			}
			// The opener for band 1 fires only while max health is still 901. The set-to-900
			// command below changes it in the same call, so later calls in this band skip the
			// title.
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) == 901) {
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						// Shows the phase title on the action bar of all players within 100 blocks
						// of the boss.
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
										_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("execute at @s run title @a[distance=..100] actionbar {\"text\":\"The Twilight Lord is full of Power of Nature!\",\"color\":\"green\"}"));
					}
				}
			}
			{
				// Runs on every call in the band, so it sets the base again even when it is
				// already 900. Running it after the opener test is what moves the key from 901 to
				// 900.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("attribute @s minecraft:generic.max_health base set 900"));
				}
			}
		}
		// Band 2 holds health from 602 to 751. Its opener is keyed on 900, the value band 1 leaves
		// behind.
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) <= 751 && (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) > 601) {
			if (world instanceof ServerLevel _level) {
				// A 15-particle burst, only in this band, one block above the given point.
				_level.m_8767_(ParticleTypes.f_123808_, x, y + 1, z, 15, 2, 2, 2, 0.1);
			}
			{
				// Marks each arrow within 5 blocks of the boss with 20 soul particles. This must
				// come before the kill below, which removes those same arrows.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("execute at @s run execute as @e[type=#minecraft:arrows,distance=..5] run execute at @s run particle soul ~ ~ ~ 0 0 0 0.1 20"));
				}
			}
			{
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					// Removes every entity tagged as an arrow within 5 blocks on each call in the
					// band, whoever shot it.
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("execute at @s run execute as @e[type=#minecraft:arrows,distance=..5] run kill @s"));
				}
			}
			// Spell gate for band 2. Unlike band 1, these casts do not set spell power first, so
			// they use whatever base is already in place.
			if (TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick >= 100) {
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("particle minecraft:soul_fire_flame ~ ~1.5 ~ 0 0 0 0.2 200 normal"));
					}
				}
				if (entity instanceof TwilightLordEntity) {
					((TwilightLordEntity) entity).setAnimation("spell");
				}
				// One queued cast per branch, chosen by the value drawn at the start of the call.
				if (random == 1) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s fang_ward 8"));
							}
						});
					}
				}
				if (random == 2) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s arrow_volley 6"));
							}
						});
					}
				}
				if (random == 3) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s gust 10"));
							}
						});
					}
				}
				// Counter reset and sync, after the queueing, as in band 1.
				TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick = 0;
				TwilightforestfinalbossModVariables.MapVariables.get(world).syncData(world);
			}
			// Fires only if max health is exactly 900, which here only band 1's set command
			// produces. Health that drops straight from above 901 into this band finds 901 and
			// skips this opener.
			if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1) == 900) {
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						// Runs at once, not queued, so the vex summon lands in the same call that
						// opens the phase.
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("cast @s summon_vex 5"));
					}
				}
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("execute at @s run title @a[distance=..100] actionbar {\"text\":\"The Twilight Lord is full of Power of Evocation!\",\"color\":\"gray\"}"));
					}
				}
			}
			{
				// Moves the key to 750, so the opener above does not run again and band 3's opener
				// is ready.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("attribute @s minecraft:generic.max_health base set 750"));
				}
			}
		}
		// Band 3 holds health from 452 to 601. Its opener is keyed on 750.
		if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) <= 601 && (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) > 451) {
			{
				// The four fills draw the edges of a 21 by 21 square of fire around the boss at
				// its feet level: north and south rows at z offsets -10 and +10, west and east
				// columns at x offsets -10 and +10. Only air is replaced, so existing blocks
				// inside the outline stay as they are.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("fill ~10 ~ ~-10 ~-10 ~ ~-10 fire replace air"));
				}
			}
			{
				// South edge: x from +10 to -10 at z +10.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("fill ~10 ~ ~10 ~-10 ~ ~10 fire replace air"));
				}
			}
			{
				// West edge: z from +10 to -10 at x -10. Its corners overlap the first two rows,
				// which "replace air" leaves as fire.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("fill ~-10 ~ ~10 ~-10 ~ ~-10 fire replace air"));
				}
			}
			{
				// East edge: z from -10 to +10 at x +10. The four edges cover 80 positions, and
				// the ring is laid again on every call in this band.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("fill ~10 ~ ~-10 ~10 ~ ~10 fire replace air"));
				}
			}
			// Spell gate for band 3, with the same threshold and reset as the bands before it.
			if (TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick >= 100) {
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("particle minecraft:soul_fire_flame ~ ~1.5 ~ 0 0 0 0.2 200 normal"));
					}
				}
				if (entity instanceof TwilightLordEntity) {
					((TwilightLordEntity) entity).setAnimation("spell");
				}
				// Each branch queues one fire spell. The value 3 queues heat_surge, the same spell
				// the opener below casts at once.
				if (random == 1) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s fireball 5"));
							}
						});
					}
				}
				if (random == 2) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s magma_bomb 8"));
							}
						});
					}
				}
				if (random == 3) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s heat_surge 8"));
							}
						});
					}
				}
				TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick = 0;
				TwilightforestfinalbossModVariables.MapVariables.get(world).syncData(world);
			}
			// Opener keyed on 750 from band 2. heat_surge is cast at once here, while the gate
			// above only ever queues it.
			if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1) == 750) {
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("cast @s heat_surge 8"));
					}
				}
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("execute at @s run title @a[distance=..100] actionbar {\"text\":\"The Twilight Lord is full of Power of Fire!\",\"color\":\"gold\"}"));
					}
				}
			}
			{
				// Moves the key to 600 for band 4.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("attribute @s minecraft:generic.max_health base set 600"));
				}
			}
		}
		// Band 4 holds health from 302 to 451. Its opener is keyed on 600.
		if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1) <= 451 && (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1) > 301) {
			{
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					// Sets life steal to 0.5 on every call in the band. Band 5's opener sets it to
					// 0 and the last band sets 0.5 again.
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("attribute @s attributeslib:life_steal base set 0.5"));
				}
			}
			{
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					// Gives infinite fire resistance at amplifier 9, with hidden particles, to
					// every undead-tagged entity within 100 blocks. Rerunning it each call also
					// covers undead that arrive later, such as those from raise_dead.
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("effect give @e[type=#minecraft:undead,distance=..100] minecraft:fire_resistance infinite 9 true"));
				}
			}
			// Spell gate for band 4.
			if (TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick >= 100) {
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("particle minecraft:soul_fire_flame ~ ~1.5 ~ 0 0 0 0.2 200 normal"));
					}
				}
				if (entity instanceof TwilightLordEntity) {
					((TwilightLordEntity) entity).setAnimation("spell");
				}
				// Each of the three branches queues one blood spell, chosen by the draw at the
				// start of the call.
				if (random == 1) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s blood_needles 10"));
							}
						});
					}
				}
				if (random == 2) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s blood_slash 5"));
							}
						});
					}
				}
				if (random == 3) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s blood_step 1"));
							}
						});
					}
				}
				TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick = 0;
				TwilightforestfinalbossModVariables.MapVariables.get(world).syncData(world);
			}
			// Opener keyed on 600 from band 3. raise_dead is cast at once, and the title follows.
			if ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1) == 600) {
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("cast @s raise_dead 10"));
					}
				}
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("execute at @s run title @a[distance=..100] actionbar {\"text\":\"The Twilight Lord is full of Power of Blood!\",\"color\":\"dark_red\"}"));
					}
				}
			}
			{
				// Moves the key to 450 for band 5.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("attribute @s minecraft:generic.max_health base set 450"));
				}
			}
		}
		// Band 5 holds health from 152 to 301. Its opener is keyed on 450.
		if ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1) <= 301 && (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1) > 151) {
			{
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					// Replaces blocks in the castle_blocks tag with packed ice over a box 61 wide,
					// 61 deep and 3 high, from two blocks below the boss up to its feet level.
					// That is 61 x 3 x 61 = 11,163 positions, scanned again on every call in the
					// band.
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("fill ~-30 ~-2 ~-30 ~30 ~ ~30 minecraft:packed_ice replace #twilightforest:castle_blocks"));
				}
			}
			// Spell gate for band 5.
			if (TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick >= 100) {
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("particle minecraft:soul_fire_flame ~ ~1.5 ~ 0 0 0 0.2 200 normal"));
					}
				}
				if (entity instanceof TwilightLordEntity) {
					((TwilightLordEntity) entity).setAnimation("spell");
				}
				// Each of the three branches queues one ice spell. The value 3 queues frostwave,
				// which the opener also casts.
				if (random == 1) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s ice_block 6"));
							}
						});
					}
				}
				if (random == 2) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s ray_of_frost 5"));
							}
						});
					}
				}
				if (random == 3) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s frostwave 8"));
							}
						});
					}
				}
				TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick = 0;
				TwilightforestfinalbossModVariables.MapVariables.get(world).syncData(world);
			}
			// Opener keyed on 450 from band 4: casts frostwave at once, turns off the life steal
			// band 4 kept setting, and shows the title.
			if ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21233_() : -1) == 450) {
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("cast @s frostwave 8"));
					}
				}
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("attribute @s attributeslib:life_steal base set 0"));
					}
				}
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("execute at @s run title @a[distance=..100] actionbar {\"text\":\"The Twilight Lord is full of Power of Ice!\",\"color\":\"aqua\"}"));
					}
				}
			}
			{
				// Moves the key to 300 for the last band.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("attribute @s minecraft:generic.max_health base set 300"));
				}
			}
		}
		// The last band has no lower bound, so it covers all health at or below 151, including the
		// -1 read for an entity that is not a LivingEntity.
		if ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21223_() : -1) <= 151) {
			if (world instanceof ServerLevel _level) {
				// The largest built-in burst, 30 particles, runs on every call in this band.
				_level.m_8767_(ParticleTypes.f_123809_, x, y + 1, z, 30, 2, 2, 2, 0.1);
			}
			{
				// Same arrow marking and removal as band 2. Again the marking must run before the
				// kill.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("execute at @s run execute as @e[type=#minecraft:arrows,distance=..5] run execute at @s run particle soul ~ ~ ~ 0 0 0 0.1 20"));
				}
			}
			{
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("execute at @s run execute as @e[type=#minecraft:arrows,distance=..5] run kill @s"));
				}
			}
			{
				// Sets life steal back to 0.5, which band 5's opener had set to 0.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("attribute @s attributeslib:life_steal base set 0.5"));
				}
			}
			{
				// Resistance at amplifier 1 with infinite duration and hidden particles. Glowing
				// follows the same way, and both are given again on every call.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("effect give @s resistance infinite 1 true"));
				}
			}
			{
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("effect give @s glowing infinite 0 true"));
				}
			}
			// This band's gate is 80 instead of 100, so casts come about every 80 calls instead of
			// every 100.
			if (TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick >= 80) {
				// Draws again with an upper bound of 5, so the five branches below replace the
				// three-way choice. Example: a draw of 4 queues blood_step.
				random = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				{
					// Two particle commands, 100 soul fire flames and then 100 flames, stand in
					// for the single 200-particle burst the other bands use.
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("particle minecraft:soul_fire_flame ~ ~1.5 ~ 0 0 0 0.2 100 normal"));
					}
				}
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("particle minecraft:flame ~ ~1.5 ~ 0 0 0 0.2 100 normal"));
					}
				}
				if (entity instanceof TwilightLordEntity) {
					((TwilightLordEntity) entity).setAnimation("spell");
				}
				// The five spells come from earlier bands: acid_orb, fang_ward, magma_bomb,
				// blood_step and ray_of_frost. Only the one matching the new draw is queued.
				if (random == 1) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s acid_orb 4"));
							}
						});
					}
				}
				if (random == 2) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s fang_ward 8"));
							}
						});
					}
				}
				if (random == 3) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s magma_bomb 8"));
							}
						});
					}
				}
				if (random == 4) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s blood_step 1"));
							}
						});
					}
				}
				if (random == 5) {
					{
						final Entity _ent = entity;
						TwilightforestfinalbossMod.queueServerWork(20, () -> {
							Entity _entity = _ent;
							if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
								_entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
												4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
										("cast @s ray_of_frost 5"));
							}
						});
					}
				}
				// Counter reset and sync after queueing, as in the other bands.
				TwilightforestfinalbossModVariables.MapVariables.get(world).bosstick = 0;
				TwilightforestfinalbossModVariables.MapVariables.get(world).syncData(world);
			}
			// Opener keyed on 300, the value band 5 leaves behind.
			if ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21233_() : -1) == 300) {
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						// Players within 100 blocks get resistance at amplifier 100 for 1 second
						// before the explosion below. Resistance takes off 20% of damage per
						// level, so this level blocks all damage. The order matters: after the
						// blast the effect would come too late.
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("effect give @a[distance=..100] minecraft:resistance 1 100 true"));
					}
				}
				// The explosion runs only on a Level that is not client-side. It is centred on the
				// given x, y and z, not on the entity.
				if (world instanceof Level _level && !_level.m_5776_()) {
					// Strength 40 with MOB interaction and no source entity, so it is far larger
					// than the usual mob explosions.
					_level.m_254849_(null, x, y, z, (float) 40, Level.ExplosionInteraction.MOB);
				}
				{
					Entity _entity = entity;
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						// Shows the last phase title to players within 100 blocks.
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null,
										4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
								("execute at @s run title @a[distance=..100] actionbar {\"text\":\"The Twilight Lord is full of Power of Twilight!\",\"color\":\"rainbow\"}"));
					}
				}
			}
			{
				// Sets max health to 150, the last step. No band is keyed on 150, so after this
				// call the last band runs only its repeated effects and its spell gate.
				Entity _entity = entity;
				if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
					_entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.m_9236_() instanceof ServerLevel _level2 ? _level2 : null, 4,
									_entity.m_7755_().getString(), _entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
							("attribute @s minecraft:generic.max_health base set 150"));
				}
			}
		}
	}
}

/*
 * Drives the boss through hits and server ticks with the helpers of TwilightLordFightExample. Each
 * test then checks what the server recorded: the command lines run, the particles sent, the
 * explosions and the saved bosstick. load registers the mod once per JVM, while each test gets
 * fresh records.
 */
package net.mcreator.twilightforestfinalboss;

import net.mcreator.twilightforestfinalboss.entity.TwilightLordEntity;
import net.mcreator.twilightforestfinalboss.network.TwilightforestfinalbossModVariables.MapVariables;
import net.mcreator.twilightforestfinalboss.procedures.TheTwilightLordEntityIsHurtProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BossFightTest {
	/**
	 * JUnit creates a new test instance for every test, so each test has its own server, level and
	 * recorded lists.
	 */
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = server.m_129783_();
	private TwilightLordEntity boss;

	@BeforeEach
	void spawn() {
		TwilightLordFightExample.load();
		boss = TwilightLordFightExample.spawn(server);
	}

	private void hit(int times, float damage) {
		for (int i = 0; i < times; i++)
			boss.m_6469_(new DamageSource(), damage);
	}

	private List<String> commands(String start) {
		return server.m_129892_().performed.stream().map(Commands.Performed::command).filter(command -> command.startsWith(start)).toList();
	}

	@Test
	void tenHitsOfHundredRunEachPhaseOnceDownToTheFinalExplosion() {
		hit(10, 100);
		// Keeps only the word after "Power of" in each title command, so a title reading "...Power
		// of Fire!..." becomes "Fire".
		List<String> titles = commands("execute at @s run title").stream().map(title -> title.replaceAll(".*Power of (\\w+)!.*", "$1")).toList();
		assertEquals(List.of("Nature", "Evocation", "Fire", "Blood", "Ice", "Twilight"), titles);
		// Max health drops from 901 to 150 through an "attribute @s ... base set" command, which
		// the server's command list carries out on the boss.
		assertEquals(150, boss.m_21233_());
		assertEquals(List.of(40f), level.explosions.stream().map(Level.Blast::power).toList());
	}

	@Test
	void hundredthHitPlaysTheSpellAndCastsItTwentyTicksLater() {
		// With 1 damage per hit, the hundredth hit starts the spell animation and leaves bosstick
		// back at 0.
		hit(100, 1);
		assertEquals("spell", TwilightLordFightExample.controller(boss).getCurrentRawAnimation().getAnimationStages().get(0).animationName());
		assertEquals(0, MapVariables.get(level).bosstick);
		// No server tick has run yet, so the cast needs exactly 20 END phases: after 19 none has
		// been recorded, and the twentieth brings one.
		for (int i = 0; i < 19; i++)
			TwilightLordFightExample.tick();
		assertEquals(List.of(), commands("cast "));
		TwilightLordFightExample.tick();
		assertEquals(1, commands("cast ").size());
	}

	@Test
	void bosstickIsKeptInTheWorldsSavedData() {
		MapVariables data = MapVariables.get(level);
		assertSame(data, MapVariables.get(level));
		data.bosstick = 42;
		// Round-trips the value through a tag, so 42 written by m_7176_ is read back by load.
		assertEquals(42, MapVariables.load(data.m_7176_(new CompoundTag())).bosstick);
		// get alone leaves the data clean; only syncData marks it dirty.
		assertFalse(data.m_77764_());
		data.syncData(level);
		assertTrue(data.m_77764_());
	}

	@Test
	void procedureWithNoEntityDoesNothing() {
		// A null entity must leave no particles and leave bosstick at 0.
		TheTwilightLordEntityIsHurtProcedure.execute(level, 0, 0, 0, null);
		assertEquals(List.of(), level.particles);
		assertEquals(0, MapVariables.get(level).bosstick);
	}
}

/*
 * Checks the renderer that load registers for the boss. Its model must be a TwilightLordModel, and
 * the model, animation and texture files it names must exist under assets on the class path.
 * setAnimation must start the spell animation, and the animation file must define an animation
 * keyed "spell".
 */
package net.mcreator.twilightforestfinalboss;

import net.mcreator.twilightforestfinalboss.entity.TwilightLordEntity;
import net.mcreator.twilightforestfinalboss.entity.model.TwilightLordModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.model.GeoModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class RenderingTest {
	private TwilightLordEntity boss;

	@BeforeEach
	void spawn() {
		TwilightLordFightExample.load();
		// A fresh server per test; the renderer registration from load is shared across tests.
		boss = TwilightLordFightExample.spawn(new MinecraftServer());
	}

	@Test
	void registeredRendererDrawsTheBossWithShippedResources() {
		GeoModel<TwilightLordEntity> model = TwilightLordFightExample.model();
		assertInstanceOf(TwilightLordModel.class, model);
		// The resource name is the failure message, so a failing assertion shows which file is
		// missing.
		for (ResourceLocation resource : List.of(model.getModelResource(boss), model.getAnimationResource(boss), model.getTextureResource(boss)))
			assertTrue(TwilightLordFightExample.onClassPath(resource), resource.toString());
	}

	@Test
	void setAnimationPlaysTheShippedSpell() throws IOException {
		boss.setAnimation("spell");
		// Reads the name of the first stage of the animation the first controller is now playing.
		assertEquals("spell", TwilightLordFightExample.controller(boss).getCurrentRawAnimation().getAnimationStages().get(0).animationName());
		ResourceLocation animations = TwilightLordFightExample.model().getAnimationResource(boss);
		// Resources are looked up as assets/<namespace>/<path>, the same layout that onClassPath
		// checks.
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + animations.m_135827_() + "/" + animations.m_135815_())) {
			// The quoted key must occur in the JSON text, so a file that only mentions spell in
			// another word does not pass.
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"spell\""));
		}
	}
}

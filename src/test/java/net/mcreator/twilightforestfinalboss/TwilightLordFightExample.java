/*
 * Shared helpers for the tests and the demo in main. load does the mod's startup once per JVM,
 * spawn makes the boss from the registered egg, and tick posts one whole server tick on the game
 * bus. model and controller reach the boss's GeckoLib model and first animation controller. show
 * prints, under a heading, only the commands, particles, explosions and animation that are new
 * since its previous call, using the three static counters.
 */
package net.mcreator.twilightforestfinalboss;

import net.mcreator.twilightforestfinalboss.client.renderer.TwilightLordRenderer;
import net.mcreator.twilightforestfinalboss.entity.TwilightLordEntity;
import net.mcreator.twilightforestfinalboss.init.TwilightforestfinalbossModEntities;
import net.mcreator.twilightforestfinalboss.init.TwilightforestfinalbossModEntityRenderers;
import net.mcreator.twilightforestfinalboss.init.TwilightforestfinalbossModItems;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

import java.util.ArrayList;
import java.util.List;

// The example: does Forge's part (constructs the mod once, registers its subscribers on the mod bus, posts the registry,
// attribute and renderer events), makes the Twilight Lord from its spawn egg and hits it, with a server tick between hits,
// until its health is gone, printing what each hit and tick brings. Its argument is the damage of each hit (default 100).
public class TwilightLordFightExample {
	/**
	 * Kept static so that model() can later read the renderer provider registered when load posts
	 * this event.
	 */
	public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
	/**
	 * Guards against a second construction of the mod, which would register another tick listener,
	 * so queued work would count down twice per tick.
	 */
	private static boolean loaded;
	private static int commandsShown, particlesShown, explosionsShown;

	/**
	 * synchronized makes the check and the set of loaded one step, so two callers cannot both run
	 * the startup.
	 */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		new TwilightforestfinalbossMod();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Passing the classes, not instances, makes the bus take their static @SubscribeEvent
		// methods.
		bus.register(TwilightforestfinalbossModEntities.class);
		bus.register(TwilightforestfinalbossModEntityRenderers.class);
		bus.post(new RegisterEvent());
		// Spawning depends on this: the LivingEntity constructor copies the attributes that
		// DefaultAttributes holds for the type, and would find none without this event.
		bus.post(new EntityAttributeCreationEvent());
		bus.post(RENDERERS);
	}

	public static TwilightLordEntity spawn(MinecraftServer server) {
		SpawnEggItem egg = (SpawnEggItem) TwilightforestfinalbossModItems.TWILIGHT_LORD_SPAWN_EGG.get();
		// The egg's type is asked with no tag and creates the entity in the server's overworld.
		return (TwilightLordEntity) egg.m_43228_(null).m_20615_(server.m_129783_());
	}

	public static GeoModel<TwilightLordEntity> model() {
		// Calls the provider registered for the boss type with an empty context. The result must
		// be a TwilightLordRenderer for the cast to hold.
		return ((TwilightLordRenderer) RENDERERS.getProvider(TwilightforestfinalbossModEntities.TWILIGHT_LORD.get()).m_174009_(new EntityRendererProvider.Context())).getGeoModel();
	}

	public static AnimationController<?> controller(TwilightLordEntity boss) {
		// Takes the first controller from the manager's map; a boss with no controllers would
		// throw NoSuchElementException here.
		return boss.getAnimatableInstanceCache().getManager().getAnimationControllers().values().iterator().next();
	}

	public static boolean onClassPath(ResourceLocation resource) {
		// A resource counts as shipped when assets/<namespace>/<path> can be found by this class's
		// loader.
		return TwilightLordFightExample.class.getClassLoader().getResource("assets/" + resource.m_135827_() + "/" + resource.m_135815_()) != null;
	}

	public static void tick() {
		// START then END, since queued mod work only counts down on END.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public static void main(String[] args) {
		load();
		// The damage must parse as a float and be positive; at 0 or below health never falls and
		// the loop below does not end.
		float damage = args.length > 0 ? Float.parseFloat(args[0]) : 100;
		MinecraftServer server = new MinecraftServer();
		TwilightLordEntity boss = spawn(server);
		boss.m_6034_(0, 64, 0);
		System.out.println("Made from the spawn egg: " + boss.m_7755_().getString() + ", health " + boss.m_21223_() + " of " + boss.m_21233_());
		GeoModel<TwilightLordEntity> model = model();
		for (ResourceLocation resource : List.of(model.getModelResource(boss), model.getAnimationResource(boss), model.getTextureResource(boss)))
			System.out.println("Renderer resource " + resource + (onClassPath(resource) ? ": found" : ": MISSING"));
		AnimationController<?> controller = controller(boss);
		int hits = 0, ticks = 0;
		// One server tick follows each hit, so work queued by a hit counts down between hits.
		while (boss.m_21223_() > 0) {
			boss.m_6469_(new DamageSource(), damage);
			show("Hit " + ++hits + " of " + damage + ": health " + boss.m_21223_() + " of " + boss.m_21233_(), server, controller);
			tick();
			show("Server tick " + ++ticks, server, controller);
		}
		// Twenty further ticks let work queued by the last hit with a delay of up to 20 ticks run
		// and be printed.
		for (int i = 0; i < 20; i++) {
			tick();
			show("Server tick " + ++ticks, server, controller);
		}
	}

	private static void show(String heading, MinecraftServer server, AnimationController<?> controller) {
		ServerLevel level = server.m_129783_();
		List<String> lines = new ArrayList<>();
		// Skips the entries already printed, so only those added since the previous call are
		// listed.
		server.m_129892_().performed.stream().skip(commandsShown).forEach(run -> lines.add("command: " + run.command()));
		level.particles.stream().skip(particlesShown).forEach(burst -> lines.add("particles: " + burst.count() + " " + burst.type()));
		level.explosions.stream().skip(explosionsShown).forEach(blast -> lines.add("explosion of power " + blast.power() + " at " + blast.x() + " " + blast.y() + " " + blast.z()));
		// Prints the first stage's name of the animation being played, then stops the controller.
		if (controller.getCurrentRawAnimation() != null) {
			lines.add("animation: " + controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
			controller.stop();
		}
		// The counters move on even when nothing is printed.
		commandsShown = server.m_129892_().performed.size();
		particlesShown = level.particles.size();
		explosionsShown = level.explosions.size();
		// A heading with nothing new is left out, so quiet ticks print nothing.
		if (!lines.isEmpty()) {
			System.out.println(heading);
			lines.forEach(line -> System.out.println("\t" + line));
		}
	}
}

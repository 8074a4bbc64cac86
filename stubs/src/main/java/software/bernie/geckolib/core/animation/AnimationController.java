// Stand-in for GeckoLib 4's AnimationController: its triggerable animations, and the one it plays once triggered.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

import java.util.HashMap;
import java.util.Map;

public class AnimationController<T extends GeoAnimatable> {
	private final String name;
	private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
	private RawAnimation currentAnimation;

	/**
	 * Ignores the animatable, the transition time and the state handler, which GeckoLib calls on
	 * every frame to decide what plays.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationController.AnimationStateHandler<T> animationHandler) {
		this.name = name;
	}

	public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
		triggerableAnimations.put(name, animation);
		return this;
	}

	public String getName() {
		return name;
	}

	public void tryTriggerAnimation(String animName) {
		if (triggerableAnimations.containsKey(animName))
			currentAnimation = triggerableAnimations.get(animName);
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentAnimation;
	}

	public void stop() {
		currentAnimation = null;
	}

	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}

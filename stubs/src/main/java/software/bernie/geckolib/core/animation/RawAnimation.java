// Stand-in for GeckoLib 4's RawAnimation: the named animations to play, in order.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	private final List<RawAnimation.Stage> animationList = new ArrayList<>();

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		animationList.add(new RawAnimation.Stage(animationName));
		return this;
	}

	public List<RawAnimation.Stage> getAnimationStages() {
		return animationList;
	}

	/**
	 * Holds no loop type, unlike GeckoLib's.
	 */
	public record Stage(String animationName) {
	}
}

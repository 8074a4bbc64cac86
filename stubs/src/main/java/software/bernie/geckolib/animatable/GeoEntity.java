// Stand-in for GeckoLib 4's GeoEntity: triggers a controller's triggerable animation.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
	/**
	 * Triggers in place, unlike GeckoLib, which sends it from server to clients.
	 */
	default void triggerAnim(String controllerName, String animName) {
		getAnimatableInstanceCache().getManager().tryTriggerAnimation(controllerName, animName);
	}
}

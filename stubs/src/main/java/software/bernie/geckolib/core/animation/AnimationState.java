// Stand-in for GeckoLib 4's AnimationState: what a controller's handler is asked with.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Empty, unlike GeckoLib's, which carries tick and movement.
 */
public class AnimationState<T extends GeoAnimatable> {
}

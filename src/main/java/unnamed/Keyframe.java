/*
 * Mutable set of one keyframe's anchor, alpha, start and end points, easing and interpolator.
 */
package unnamed;

public final class Keyframe {
    public AnchorSpec anchor;
    public float alpha;
    public PointValue startPoint;
    public PointValue endPoint;
    public EasingSpec easing;
    public InterpolatorSpec interpolator;
}

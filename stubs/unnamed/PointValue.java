package unnamed;

/** Stand-ins for the parts of a keyframe (anchor, points, easing, interpolator); a keyframe only holds them. */
final class PointValue {
}

final class AnchorSpec {
}

final class EasingSpec {
}

final class InterpolatorSpec {
}

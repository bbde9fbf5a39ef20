package unnamed;

/** Stands in for Kotlin's read-only collection marker; it is that marker. */
public interface KMarkers extends kotlin.jvm.internal.markers.KMappedMarker {
}

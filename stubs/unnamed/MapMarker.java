package unnamed;

/** Stands in for Kotlin's read-only map marker; it is that marker. */
public interface MapMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}

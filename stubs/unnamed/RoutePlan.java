package unnamed;

/** Stands in for OkHttp's RoutePlanner.Plan: one way of connecting that a ConnectResult names. */
public interface RoutePlan {
}

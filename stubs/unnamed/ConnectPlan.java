package unnamed;

/** Stands in for OkHttp's ConnectPlan, the plan a ConnectResult offers next. */
public interface ConnectPlan extends RoutePlan {
}

package stubs.backend;

/**
 * Stand-in for the app's servers: the surveys asked of the signed-in user's role (the app's
 * RemoteSurveysDao).
 */
public final class SurveysRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get(Router.API + "surveys", request -> {
            String role = Store.text(request.requireUser().get("role_id"));
            return Response.ok(request.store().find("surveys", survey -> Store.matches(survey, "roles", role)));
        });
    }
}

package stubs.backend;

/**
 * Stand-in for the app's servers: the announcements of the signed-in user's school (the app's
 * RemoteAnnouncementsDao).
 */
public final class AnnouncementsRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get(Router.API + "announcements", request -> {
            Object school = request.requireUser().get("school_id");
            return Response.ok(request.store().where("announcements", "school_id", school));
        });
    }
}

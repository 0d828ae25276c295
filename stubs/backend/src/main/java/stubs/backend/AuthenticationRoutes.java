package stubs.backend;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's servers: signing in and out (the app's RemoteAuthenticationDao).
 *
 * A password sign-in checks the user's name (or email) and password and opens two sessions, the
 * access token and the authentication token. Google sign-in cannot be had here: every Google token
 * is refused. The login settings say which other ways of signing in the app's bundle allows.
 */
public final class AuthenticationRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.post(Router.API + "login", request -> {
            String token = request.store().login(request.param("user_name"), request.param("password"));
            if (token == null) {
                return Response.fail("The user name or password is incorrect.", 401);
            }
            return Response.ok(loginResponse(request.store(), token));
        });
        router.post(Router.API + "login/google", request ->
                Response.fail("Google sign-in is not available.", 401));
        router.get(Router.API + "login/settings", request -> {
            JsonObject settings = request.store().first("login_settings", "bundle_id", request.header("Bundle-Id"));
            JsonObject login = new JsonObject();
            login.addProperty("google", settings != null && settings.get("google").getAsBoolean());
            JsonObject data = new JsonObject();
            data.add("auth_token", null);
            data.add("login", login);
            return Response.ok(data);
        });
        router.post(Router.API + "logout", request -> {
            request.requireUser();
            request.store().logout(request.token());
            String authToken = request.param("Authtoken");
            if (authToken != null) {
                request.store().logout(authToken);
            }
            return Response.ok(null, "Signed out.");
        });
    }

    /** The session tokens, the user and the user's school. */
    private static JsonObject loginResponse(Store store, String token) {
        JsonObject user = UserRoutes.withoutPassword(store.user(token));
        JsonObject school = store.get("schools", Store.text(user.get("school_id")));
        JsonObject userData = new JsonObject();
        userData.add("user", user);
        userData.add("school_id", user.get("school_id"));
        userData.add("school_token", school == null ? null : school.get("token"));
        JsonObject response = new JsonObject();
        response.addProperty("access_token", token);
        response.addProperty("auth_token", store.startSession(store.user(token)));
        response.add("user_data", userData);
        return response;
    }
}

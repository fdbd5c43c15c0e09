// Stands for the radio's content and profile server: a small working replacement on this machine.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Content comes from /content/NAME.json on the class path, "${server}" replaced by this server's address.
 * Routes (JSON; errors are {"error": message} with a 4xx status; AUTH = header "Authorization: Bearer TOKEN"):
 * GET startpage, stations, podcasts, podcasts/{seriesId}/episodes, alarm-content-types,
 *     notification-topics, participations/{id}; GET files/{name}, images/{name} (audio or a pixel, when the content names it)
 * POST register {email,password,title,first_name,last_name,phone,birthday,street,street_number,zip_code,place,country,newsletter}
 *     and login {email,password} -> profile with token
 * POST password-reset {email} -> {code}, the code also in the mail written to standard output;
 *     POST password-reset/confirm {email,code,password}
 * GET/PUT profile (AUTH, PUT the fields of register from title to country); PUT profile/newsletter {newsletter} (AUTH)
 * POST messenger-token (AUTH) -> {token}; POST participations/{id} {field: value...} (AUTH); POST contact {category,message,email}
 */
public class ContentServer {
    private static final String[] CONTENT = {"startpage", "stations", "podcasts", "episodes", "alarm_content_types",
            "notification_topics", "participations"};
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPo6OgAAAM0AZnBrMCxAAAAAElFTkSuQmCC");
    private static ContentServer instance;
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, JsonObject> accounts = new HashMap<>();
    private static final Map<String, String> sessions = new HashMap<>();
    private static final Map<String, String> resetCodes = new HashMap<>();
    private static final Map<String, String> messengerTokens = new HashMap<>();
    private static final List<JsonObject> participations = new ArrayList<>();
    private static final List<JsonObject> contactMessages = new ArrayList<>();

    public static synchronized ContentServer start(int port) throws IOException {
        if (instance == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                server.createContext("/", ContentServer::handle);
                server.start();
            } catch (BindException e) {
                return null; // another instance already serves this port
            }
            instance = new ContentServer();
        }
        return instance;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    /** Participations submitted so far, each {id, email, data}. */
    public static synchronized List<JsonObject> submittedParticipations() {
        return new ArrayList<>(participations);
    }

    /** Contact messages received so far, each {category, message, email}. */
    public static synchronized List<JsonObject> contactMessages() {
        return new ArrayList<>(contactMessages);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json";
        byte[] out;
        try {
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            String server = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
            if (method.equals("GET") && path.length == 2 && (path[0].equals("files") || path[0].equals("images"))) {
                out = file(path[0], path[1]);
                type = path[0].equals("files") ? "audio/mpeg" : "image/png";
            } else {
                out = GSON.toJson(answer(method, path, request, token)).replace("${server}", server)
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure f) {
            status = f.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", f.getMessage());
            out = GSON.toJson(error).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            out = ("{\"error\":\"bad request\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static synchronized JsonElement answer(String method, String[] path, JsonObject request, String token) {
        String[] shape = path.clone();
        if (shape.length > 1 && (shape[0].equals("podcasts") || shape[0].equals("participations"))) shape[1] = "*";
        String route = method + " " + String.join("/", shape);
        switch (route) {
            case "GET startpage": return content("startpage");
            case "GET stations": return content("stations");
            case "GET podcasts": return content("podcasts");
            case "GET podcasts/*/episodes": {
                JsonElement episodes = content("episodes").getAsJsonObject().get(path[1]);
                if (episodes == null) throw new Failure(404, "Unknown podcast series");
                return episodes;
            }
            case "GET alarm-content-types": return content("alarm_content_types");
            case "GET notification-topics": return content("notification_topics");
            case "GET participations/*": return participation(path[1]);
            case "POST participations/*": {
                participation(path[1]);
                JsonObject submitted = new JsonObject();
                submitted.addProperty("id", path[1]);
                submitted.addProperty("email", user(token));
                submitted.add("data", request);
                participations.add(submitted);
                return ok();
            }
            case "POST register": {
                String email = required(request, "email");
                String password = required(request, "password");
                if (accounts.containsKey(email)) throw new Failure(409, "This email is already registered");
                JsonObject account = new JsonObject();
                account.addProperty("email", email);
                account.addProperty("newsletter", request.has("newsletter") && request.get("newsletter").getAsBoolean());
                copyFields(request, account);
                account.addProperty("password", password);
                accounts.put(email, account);
                return session(email);
            }
            case "POST login": {
                JsonObject account = accounts.get(required(request, "email"));
                if (account == null || !account.get("password").getAsString().equals(required(request, "password"))) {
                    throw new Failure(401, "Wrong email or password");
                }
                return session(account.get("email").getAsString());
            }
            case "POST password-reset": {
                String email = required(request, "email");
                if (!accounts.containsKey(email)) throw new Failure(404, "Unknown email");
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                resetCodes.put(email, code);
                // The mail goes to standard output, as a mail service would deliver it; the code is in the answer too.
                System.out.println("To: " + email + "\nSubject: Password reset\n\nYour code: " + code + "\n");
                JsonObject answer = new JsonObject();
                answer.addProperty("code", code);
                return answer;
            }
            case "POST password-reset/confirm": {
                String email = required(request, "email");
                if (!required(request, "code").equals(resetCodes.get(email))) throw new Failure(400, "Wrong code");
                resetCodes.remove(email);
                accounts.get(email).addProperty("password", required(request, "password"));
                return ok();
            }
            case "GET profile": return profile(user(token), token);
            case "PUT profile": {
                copyFields(request, accounts.get(user(token)));
                return profile(user(token), token);
            }
            case "PUT profile/newsletter": {
                accounts.get(user(token)).addProperty("newsletter", request.get("newsletter").getAsBoolean());
                return profile(user(token), token);
            }
            case "POST messenger-token": {
                JsonObject answer = new JsonObject();
                answer.addProperty("token", messengerTokens.computeIfAbsent(user(token), e -> UUID.randomUUID().toString()));
                return answer;
            }
            case "POST contact": {
                JsonObject message = new JsonObject();
                message.addProperty("category", required(request, "category"));
                message.addProperty("message", required(request, "message"));
                message.add("email", request.get("email"));
                contactMessages.add(message);
                return ok();
            }
            default: throw new Failure(404, "Not found");
        }
    }

    private static JsonElement content(String name) {
        InputStream stream = ContentServer.class.getResourceAsStream("/content/" + name + ".json");
        if (stream == null) throw new Failure(404, "Not found");
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new Failure(500, e.getMessage());
        }
    }

    private static JsonObject participation(String id) {
        for (JsonElement participation : content("participations").getAsJsonArray()) {
            if (participation.getAsJsonObject().get("id").getAsString().equals(id)) return participation.getAsJsonObject();
        }
        throw new Failure(404, "Unknown participation");
    }

    /** A file that the content names: a few silent MPEG audio frames, or a one-pixel image. */
    private static byte[] file(String folder, String name) {
        String reference = "${server}/" + folder + "/" + name + "\"";
        boolean named = false;
        for (String content : CONTENT) named |= GSON.toJson(content(content)).contains(reference);
        if (!named) throw new Failure(404, "Not found");
        if (folder.equals("images")) return PIXEL;
        byte[] frames = new byte[417 * 4];
        for (int i = 0; i < frames.length; i += 417) {
            System.arraycopy(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0x64}, 0, frames, i, 4);
        }
        return frames;
    }

    private static String user(String token) {
        String email = token == null ? null : sessions.get(token);
        if (email == null) throw new Failure(401, "Not logged in");
        return email;
    }

    private static JsonObject session(String email) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, email);
        return profile(email, token);
    }

    private static JsonObject profile(String email, String token) {
        JsonObject profile = accounts.get(email).deepCopy();
        profile.remove("password");
        profile.addProperty("token", token);
        return profile;
    }

    private static void copyFields(JsonObject from, JsonObject to) {
        for (String key : new String[]{"title", "first_name", "last_name", "phone", "birthday", "street", "street_number",
                "zip_code", "place", "country"}) {
            if (from.has(key)) to.add(key, from.get(key));
        }
    }

    private static String required(JsonObject request, String key) {
        JsonElement value = request.get(key);
        if (value == null || value.isJsonNull() || value.getAsString().isBlank()) throw new Failure(400, "Missing " + key);
        return value.getAsString();
    }

    private static JsonObject ok() {
        JsonObject ok = new JsonObject();
        ok.addProperty("status", "ok");
        return ok;
    }

    private static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}

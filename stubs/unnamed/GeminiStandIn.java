// Stand-in for the Gemini API server: answers the app's two calls on 127.0.0.1 (see the class comment).
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Gemini API on 127.0.0.1: GET /v1beta/models and POST
 * /v1beta/models/{model}:generateContent. It takes only the key it was started with and answers
 * from the prompt in the JSON shape the prompt asks for; it cannot translate, so it marks each text
 * with the target language ("[French] text"). In a cue map it leaves out cues with no letters or
 * digits, and joins a cue that goes on in lower case into the cue before it, leaving its key out.
 */
public final class GeminiStandIn {
    /**
     * This fixed list of three models differs from the real service, whose listing holds many
     * models with more fields each (such as displayName and token limits) and may be paged.
     */
    public static final String[] MODELS = {"gemini-2.5-flash", "gemini-2.5-pro", "text-embedding-004"};
    private static final Pattern TARGET = Pattern.compile("Target Language:[ \\t]*(.+)", Pattern.CASE_INSENSITIVE);
    private final HttpServer server;
    private final String key;
    /** The text of the last generateContent request. */
    public volatile String lastPrompt;
    /** How long each generateContent answer takes, as a slow network would (0 by default). */
    public volatile long delayMillis;

    private GeminiStandIn(String key) throws IOException {
        this.key = key;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static GeminiStandIn start(String key) throws IOException {
        return new GeminiStandIn(key);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            serve(exchange);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private void serve(HttpExchange exchange) throws Exception {
        // The key is read only from the x-goog-api-key header, whereas the real service also
        // accepts it as a key query parameter; a key sent only that way counts as missing here and
        // gets the 403.
        String given = exchange.getRequestHeaders().getFirst("x-goog-api-key");
        String path = exchange.getRequestURI().getPath();
        if (given == null || given.isEmpty()) {
            reply(exchange, 403, error(403, "Method doesn't allow unregistered callers (callers without established identity). Please use API Key or other form of API consumer identity to call this API.", "PERMISSION_DENIED"));
        } else if (!given.equals(key)) {
            reply(exchange, 400, error(400, "API key not valid. Please pass a valid API key.", "INVALID_ARGUMENT"));
        } else if (path.equals("/v1beta/models") && exchange.getRequestMethod().equals("GET")) {
            JSONArray models = new JSONArray();
            for (String model : MODELS) {
                models.put(new JSONObject().put("name", "models/" + model).put("supportedGenerationMethods",
                        new JSONArray().put(model.startsWith("text-") ? "embedContent" : "generateContent").put("countTokens")));
            }
            reply(exchange, 200, new JSONObject().put("models", models));
        } else if (path.startsWith("/v1beta/models/") && path.endsWith(":generateContent")) {
            String model = path.substring(15, path.length() - 16);
            if (!List.of(MODELS).contains(model) || model.startsWith("text-")) {
                reply(exchange, 404, error(404, "models/" + model + " is not found for API version v1beta, or is not supported for generateContent.", "NOT_FOUND"));
                return;
            }
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            StringBuilder prompt = new StringBuilder();
            JSONArray contents = request.getJSONArray("contents");
            for (int i = 0; i < contents.length(); i++) {
                JSONArray parts = contents.getJSONObject(i).getJSONArray("parts");
                for (int j = 0; j < parts.length(); j++) prompt.append(parts.getJSONObject(j).optString("text")).append('\n');
            }
            lastPrompt = prompt.toString();
            Thread.sleep(delayMillis);
            JSONObject content = new JSONObject().put("role", "model")
                    .put("parts", new JSONArray().put(new JSONObject().put("text", answer(prompt.toString()))));
            // The answer holds only candidates, while a real response also carries usageMetadata.
            reply(exchange, 200, new JSONObject().put("candidates",
                    new JSONArray().put(new JSONObject().put("content", content).put("finishReason", "STOP").put("index", 0))));
        } else {
            reply(exchange, 404, error(404, "Not found: " + path, "NOT_FOUND"));
        }
    }

    /** The model's text for a prompt, in the shape the prompt asks for. */
    static String answer(String prompt) throws Exception {
        Matcher target = TARGET.matcher(prompt);
        String mark = "[" + (target.find() ? target.group(1).trim() : "English") + "] ";
        String input = between(prompt, "<input_to_translate>", "</input_to_translate>");
        if (input != null) {
            JSONObject cues = new JSONObject(input);
            JSONObject out = new JSONObject();
            String last = null;
            for (Iterator<String> keys = cues.keys(); keys.hasNext(); ) {
                String id = keys.next();
                String text = cues.getString(id).trim();
                if (!text.matches("(?s).*[\\p{L}\\p{N}].*")) continue;
                // A cue is merged only when the kept text before it does not end in sentence
                // punctuation or a quote; for example, "Hello" then "world" become one entry,
                // "[French] Hello world", under the first key.
                if (last != null && Character.isLowerCase(text.charAt(0)) && !out.getString(last).matches("(?s).*[.!?…\"']$")) {
                    out.put(last, out.getString(last) + " " + text);
                } else {
                    out.put(id, mark + text);
                    last = id;
                }
            }
            return "```json\n" + out.toString(2) + "\n```";
        }
        String text = between(prompt, "<text>", "</text>");
        text = text == null ? prompt.trim() : text.trim();
        if (prompt.contains("\"keyTerms\"")) {
            // No model picks the terms here: it takes the three longest distinct words of six or
            // more letters and gives each as its own translation.
            List<String> words = new ArrayList<>(new LinkedHashSet<>(List.of(text.split("[^\\p{L}]+"))));
            words.removeIf(w -> w.length() < 6);
            words.sort((a, b) -> b.length() - a.length());
            JSONArray terms = new JSONArray();
            for (String word : words.subList(0, Math.min(3, words.size()))) {
                terms.put(new JSONObject().put("originalTerm", word).put("translatedTerm", word).put("type", "term")
                        .put("explanation", mark + "\"" + word + "\" is one of the longest words of the text."));
            }
            return "```json\n" + new JSONObject().put("keyTerms", terms).put("culturalContext",
                    mark + "A text of " + text.split("\\s+").length + " words.").toString(2) + "\n```";
        }
        if (prompt.contains("\"translatedText\"")) {
            return "```json\n" + new JSONObject().put("translatedText", mark + text).put("pronunciation", "").toString(2) + "\n```";
        }
        return mark + text;
    }

    private static String between(String text, String open, String close) {
        int start = text.lastIndexOf(open);
        int end = text.lastIndexOf(close);
        return start < 0 || end < start ? null : text.substring(start + open.length(), end);
    }

    private static JSONObject error(int code, String message, String status) throws Exception {
        return new JSONObject().put("error", new JSONObject().put("code", code).put("message", message).put("status", status));
    }

    private static void reply(HttpExchange exchange, int code, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

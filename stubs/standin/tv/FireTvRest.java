// Part of the stand-in TV (see StandInTv): the Fire TV side, the REST interface the app's Retrofit
// API (data/local/retrofit/FireTV.kt) names, on HTTP port 8009 (system property "firetv.port"):
// POST /apps/FireTVRemote starts the remote service; /v1/FireTV/pin/display shows a 4-digit PIN;
// /v1/FireTV/pin/verify {"pin":...} answers {"description":<client token>} for the right PIN only;
// then, with that token in X-Client-Token, actions (keys), voice, apps, app launch and keyboard text
// are recorded.
package standin.tv;

import com.sun.net.httpserver.HttpExchange;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FireTvRest {
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private static final SecureRandom random = new SecureRandom();
    private static volatile String pin;
    private static volatile String keyboardText = "";

    private FireTvRest() {}

    private static String json(String body, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    static int handle(HttpExchange e, String body, Map<String, String> q, StringBuilder reply) {
        String path = e.getRequestURI().getPath().replaceAll("/+", "/");
        e.getResponseHeaders().set("Content-Type", "application/json");
        if (path.equals("/apps/FireTVRemote")) {
            StandInTv.record("firetv remote service started");
            return 201;
        }
        if (path.equals("/v1/FireTV/pin/display")) {
            pin = StandInTv.newPin(String.format("%04d", random.nextInt(10000)));
            reply.append("{\"description\":\"OK\"}");
            return 200;
        }
        if (path.equals("/v1/FireTV/pin/verify")) {
            String given = json(body, "pin");
            if (pin == null || !pin.equals(given)) {
                StandInTv.record("firetv pairing refused: wrong PIN " + given);
                reply.append("{\"description\":\"wrong PIN\"}");
                return 401;
            }
            pin = null;
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            StandInTv.record("firetv paired");
            reply.append("{\"description\":\"").append(token).append("\"}");
            return 200;
        }
        if (!tokens.contains(String.valueOf(e.getRequestHeaders().getFirst("X-Client-Token")))) {
            StandInTv.record("firetv refused (not paired): " + path);
            return 401;
        }
        if (path.equals("/v1/FireTV") || path.equals("/v1/FireTV/voiceCommand")) {
            StandInTv.record("firetv " + (path.endsWith("voiceCommand") ? "voice " : "") + q.get("action"));
            return 200;
        }
        if (path.equals("/v1/FireTV/apps")) {
            reply.append("[]");
            return 200;
        }
        if (path.startsWith("/v1/FireTV/app/")) {
            StandInTv.record("firetv launch " + path.substring("/v1/FireTV/app/".length()));
            return 200;
        }
        if (path.equals("/v1/FireTV/keyboard")) {
            if (e.getRequestMethod().equals("POST")) {
                String text = json(body, "text");
                keyboardText = text == null ? "" : text;
                StandInTv.record("firetv text " + keyboardText);
            } else {
                reply.append("{\"state\":\"shown\",\"mode\":\"text\",\"text\":\"").append(keyboardText).append("\"}");
            }
            return 200;
        }
        return 404;
    }
}

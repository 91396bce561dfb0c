/*
 * Stand-in for the translate service (TranslateApi on the rest base; speech recognition and speech
 * audio on UrlManager's translate URL). Text is translated word by word through the store's
 * "translate_words" table (one row per word: its "zh-Hans" and "km-KH" forms), longest word first;
 * every translation is kept in "translations". Speech is a device matter: the speech made is a tone
 * per character, and a recording is kept but not understood.
 */
package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.List;

class TranslateRoutes {

    static void register() {
        StubServer.on("rest/translate/text", TranslateRoutes::text);
        StubServer.on("translate/translate/tts", r -> new StubServer.Raw("audio/wav", tones(r.p("text", ""))));
        StubServer.on("translate/translate/speech_recognize", r -> {
            for (StubServer.Part p : r.parts) StubServer.store().table("recordings").add(StubServer.obj("language", r.p("language", ""), "file", StubServer.store().putFile(p.filename, p.data)));
            return ""; // nothing recognized: an empty result, as the app reads it
        });
    }

    static Object text(StubServer.Req r) throws StubServer.Fail {
        String text = r.p("text", ""), from = r.p("from", ""), to = r.p("to", "");
        List<JsonObject> words = StubServer.store().select("translate_words", w -> w.has(from) && w.has(to));
        if (text.trim().isEmpty() || words.isEmpty()) throw new StubServer.Fail(0, "nothing to translate");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            JsonObject best = null;
            for (JsonObject w : words) {
                String f = w.get(from).getAsString();
                if (text.startsWith(f, i) && (best == null || f.length() > best.get(from).getAsString().length())) best = w;
            }
            out.append(best == null ? String.valueOf(text.charAt(i)) : best.get(to).getAsString());
            i += best == null ? 1 : best.get(from).getAsString().length();
        }
        StubServer.store().table("translations").add(StubServer.obj("text", text, "from", from, "to", to, "result", out.toString()));
        return out.toString();
    }

    /** A WAV (8 kHz, 8 bit, mono) with a 0.1 s tone per character, pitched by the character. */
    static byte[] tones(String text) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (char c : text.toCharArray()) {
            double hz = 200 + c % 600;
            for (int s = 0; s < 800; s++) pcm.write((int) (128 + 60 * Math.sin(2 * Math.PI * hz * s / 8000)));
        }
        int n = pcm.size();
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.write("RIFF".getBytes(), 0, 4);
        le(wav, 36 + n, 4);
        wav.write("WAVEfmt ".getBytes(), 0, 8);
        le(wav, 16, 4);
        le(wav, 1, 2);
        le(wav, 1, 2);
        le(wav, 8000, 4);
        le(wav, 8000, 4);
        le(wav, 1, 2);
        le(wav, 8, 2);
        wav.write("data".getBytes(), 0, 4);
        le(wav, n, 4);
        wav.write(pcm.toByteArray(), 0, n);
        return wav.toByteArray();
    }

    static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(v >> (8 * i) & 0xff);
    }
}

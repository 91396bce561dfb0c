package com.valvaza.news;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * For the tests of the network rules only (not a backend): a JDK HttpServer on 127.0.0.1 that answers each request
 * with the next queued status and body (none queued: drops the connection unanswered) and keeps what it heard.
 */
public final class ScriptedServer {

    /** One request heard: method, path with query, headers, body. */
    public static final class Heard {
        public final String method, uri, body;
        public final Headers headers;

        Heard(HttpExchange ex, String body) {
            method = ex.getRequestMethod();
            uri = ex.getRequestURI().toString();
            headers = ex.getRequestHeaders();
            this.body = body;
        }
    }

    public final List<Heard> heard = new CopyOnWriteArrayList<>();
    private final Queue<Object[]> answers = new ConcurrentLinkedQueue<>();
    private final HttpServer http;

    public ScriptedServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public ScriptedServer answer(int status, String body) {
        answers.add(new Object[]{status, body});
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) body.write(b, 0, n);
        }
        heard.add(new Heard(ex, body.toString("UTF-8")));
        Object[] answer = answers.poll();
        if (answer == null) {
            ex.close(); // no answer: the connection ends before a response
            return;
        }
        byte[] out = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders((Integer) answer[0], out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }
}

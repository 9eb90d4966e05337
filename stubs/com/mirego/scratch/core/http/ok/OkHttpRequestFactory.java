// Stand-in for the com.mirego.scratch HTTP library: written from the app's callers; not the original.
package com.mirego.scratch.core.http.ok;

import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory;
import com.mirego.scratch.core.http.SCRATCHHttpResponse;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Sends requests with an OkHttp client (and so through its cache, if it has one). */
public class OkHttpRequestFactory implements SCRATCHHttpRequestFactory {
    private final OkHttpClient client;

    private OkHttpRequestFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public SCRATCHHttpResponse execute(String method, String url, Map<String, String> headers, String body) throws IOException {
        // OkHttp wants a body on every method but GET, so a request without one sends an empty body.
        RequestBody requestBody = "GET".equals(method) ? null : RequestBody.create(body == null ? "" : body, MediaType.get("application/json; charset=utf-8"));
        Request.Builder request = new Request.Builder().url(url).method(method, requestBody);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = client.newCall(request.build()).execute()) {
            return new SCRATCHHttpResponse(response.code(), response.body().string());
        }
    }

    public static class Builder {
        private OkHttpClient client;

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public OkHttpRequestFactory build() {
            return new OkHttpRequestFactory(client);
        }
    }
}

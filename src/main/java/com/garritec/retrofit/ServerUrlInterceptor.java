/*
 * Redirects outgoing HTTP calls by replacing only the scheme, host and port of each request URL
 * with those of a configured server. Path, query, headers and body stay as they were.
 */
package com.garritec.retrofit;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * When the system property qbank.server.url is set (by the tests and the start host, to the
 * stand-in server), sends every request to that server's scheme, host and port, whatever host the
 * call names; without it requests go out unchanged.
 */
public class ServerUrlInterceptor implements Interceptor {

    public static final String SERVER_URL_PROPERTY = "qbank.server.url";

    @NonNull
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The property is read on every request, so setting or clearing it takes effect on the
        // next call. A missing property gives the empty string, which HttpUrl.parse answers with
        // null, as it does any value without an http or https scheme.
        HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_URL_PROPERTY, ""));
        if (server == null) {
            return chain.proceed(request);
        }
        // Example: a call on https port 443, with the property naming http on port 8080, goes out
        // as http on 8080 with its path and query unchanged.
        HttpUrl url = request.url().newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}

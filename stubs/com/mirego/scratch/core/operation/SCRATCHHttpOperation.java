// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

import com.mirego.itch.http.ItchRequestParameter;
import com.mirego.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.mirego.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory;
import com.mirego.scratch.core.http.SCRATCHHttpResponse;
import com.mirego.scratch.core.http.SCRATCHUriBuilder;
import com.mirego.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.mirego.scratch.core.json.minimal.MinimalJsonRootNode;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A GET request to baseUrl + the request parameter's path, sent on the network queue through the
 * request factory. A 2xx body is read by the response mapper (an empty body gives null); any other
 * status becomes one error, made by the error mapping strategy when there is one.
 */
public class SCRATCHHttpOperation<T> extends SCRATCHAbstractHttpOperation<T> {
    private final String baseUrl;
    private final SCRATCHNetworkQueue networkQueue;
    private final SCRATCHHttpRequestFactory httpRequestFactory;
    private final SCRATCHHttpHeaderProvider httpHeaderProvider;
    private final ItchRequestParameter httpRequestParameter;
    private final SCRATCHHttpJsonBidirectionalMapperImpl<T> httpResponseMapper;
    private volatile SCRATCHHttpErrorMappingStrategy errorMappingStrategy;

    @SuppressWarnings("unchecked")
    private SCRATCHHttpOperation(Builder<T> builder) {
        super(builder.operationQueue, builder.dispatchQueue);
        baseUrl = builder.baseUrl;
        networkQueue = builder.networkQueue;
        httpRequestFactory = builder.httpRequestFactory;
        httpHeaderProvider = builder.httpHeaderProvider;
        httpRequestParameter = builder.httpRequestParameter;
        httpResponseMapper = (SCRATCHHttpJsonBidirectionalMapperImpl<T>) builder.httpResponseMapper;
        errorMappingStrategy = builder.errorMappingStrategy;
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public void setErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy errorMappingStrategy) {
        this.errorMappingStrategy = errorMappingStrategy;
    }

    @Override
    protected void internalRun() {
        networkQueue.add(new Runnable() {
            @Override
            public void run() {
                performRequest();
            }
        });
    }

    private void performRequest() {
        SCRATCHUriBuilder url = new SCRATCHUriBuilder().setBasePath(baseUrl + httpRequestParameter.getPath());
        for (Map.Entry<String, String> param : httpRequestParameter.getParams().entrySet()) {
            if (param.getValue() != null) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        if (httpHeaderProvider != null) {
            headers.putAll(httpHeaderProvider.getHeaders());
        }
        headers.putAll(httpRequestParameter.getHeaders());

        SCRATCHHttpResponse response;
        try {
            response = httpRequestFactory.execute(httpRequestParameter.getMethod(), url.toString(), headers, httpRequestParameter.getBody());
        } catch (IOException e) {
            notifyErrors(Collections.<SCRATCHOperationError>singletonList(new SCRATCHError(0, e.toString())));
            return;
        }

        if (response.getStatusCode() < 200 || response.getStatusCode() >= 300) {
            SCRATCHHttpErrorMappingStrategy strategy = errorMappingStrategy;
            SCRATCHOperationError error = strategy != null ? strategy.mapError(response) : new SCRATCHError(response.getStatusCode(), response.getBody());
            notifyErrors(Collections.singletonList(error));
            return;
        }

        T successValue;
        try {
            successValue = response.getBody().isEmpty() ? null : httpResponseMapper.mapObject(new MinimalJsonRootNode(response.getBody()));
        } catch (RuntimeException e) {
            notifyErrors(Collections.<SCRATCHOperationError>singletonList(new SCRATCHError(response.getStatusCode(), e.toString())));
            return;
        }
        notifySuccess(successValue);
    }

    public static final class Builder<T> {
        private String baseUrl;
        private SCRATCHNetworkQueue networkQueue;
        private SCRATCHOperationQueue operationQueue;
        private SCRATCHDispatchQueue dispatchQueue;
        private SCRATCHHttpRequestFactory httpRequestFactory;
        private SCRATCHHttpHeaderProvider httpHeaderProvider;
        private ItchRequestParameter httpRequestParameter;
        private SCRATCHHttpJsonBidirectionalMapperImpl<?> httpResponseMapper;
        private SCRATCHHttpErrorMappingStrategy errorMappingStrategy;

        private Builder() {
        }

        public Builder<T> baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder<T> networkQueue(SCRATCHNetworkQueue networkQueue) {
            this.networkQueue = networkQueue;
            return this;
        }

        public Builder<T> operationQueue(SCRATCHOperationQueue operationQueue) {
            this.operationQueue = operationQueue;
            return this;
        }

        public Builder<T> dispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
            this.dispatchQueue = dispatchQueue;
            return this;
        }

        public Builder<T> httpRequestFactory(SCRATCHHttpRequestFactory httpRequestFactory) {
            this.httpRequestFactory = httpRequestFactory;
            return this;
        }

        /** May be null: then only the request parameter's headers are sent. */
        public Builder<T> httpHeaderProvider(SCRATCHHttpHeaderProvider httpHeaderProvider) {
            this.httpHeaderProvider = httpHeaderProvider;
            return this;
        }

        public Builder<T> httpRequestParameter(ItchRequestParameter httpRequestParameter) {
            this.httpRequestParameter = httpRequestParameter;
            return this;
        }

        /** The mapper fixes the operation's result type. */
        @SuppressWarnings("unchecked")
        public <R> Builder<R> httpResponseMapper(SCRATCHHttpJsonBidirectionalMapperImpl<R> httpResponseMapper) {
            this.httpResponseMapper = httpResponseMapper;
            return (Builder<R>) (Builder<?>) this;
        }

        /** May be null. */
        public Builder<T> optionalErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy errorMappingStrategy) {
            this.errorMappingStrategy = errorMappingStrategy;
            return this;
        }

        /**
         * USE_PROTOCOL_CACHE_POLICY, the only policy, is what the request factory's HTTP client
         * does anyway: responses are cached and reused as their caching headers say.
         */
        public Builder<T> httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) {
            return this;
        }

        public SCRATCHHttpOperation<T> build() {
            return new SCRATCHHttpOperation<>(this);
        }
    }
}

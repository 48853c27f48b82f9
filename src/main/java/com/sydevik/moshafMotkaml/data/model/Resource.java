/*
 * Carries the outcome of one network call from a callback to LiveData observers: the parsed data,
 * the HTTP code, the success flag, any thrown error and the request.
 */
package com.sydevik.moshafMotkaml.data.model;

import okhttp3.Request;

public final class Resource<T> {
    private T data;

    private Request request;

    /**
     * Starts false, and code starts at 0, so after a transport failure, where only error and
     * request are set, these defaults remain.
     */
    private Boolean successful = false;

    private Integer code = 0;

    private Throwable error;

    private boolean loading;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public Boolean getSuccessful() {
        return successful;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}

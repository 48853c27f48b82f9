/*
 * Hands out thread pools for background work.
 */
package com.sydevik.moshafMotkaml.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {

    public final static AppExecutors INSTANCE = new AppExecutors();

    private AppExecutors() {

    }

    /**
     * Each call builds a new pool of three threads instead of sharing one. The caller owns that
     * pool and must shut it down, because its threads do not time out on their own.
     */
    public final ExecutorService createThreadPool() {
        return Executors.newFixedThreadPool(3);
    }
}

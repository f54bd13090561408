/*
 * Declares one no-argument callback method, onComplete, that implementers must provide.
 */
package com.lanrabex.app;

public interface Completable {
    void onComplete();
}

/*
 * onSuccess receives whatever parseResponse returned, and onError receives either the status code
 * and message or the exception text.
 */
package com.mobvista.cloud.common.loader;

/**
 * Result of an HttpLoader request, called on the loader's thread.
 */
public interface LoaderListener {
    public void onSuccess(Object result);

    public void onError(String message);

    public String Troll();
}

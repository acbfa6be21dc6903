/*
 * Plain mutable fields, with no parsing or checks of their own.
 */
package com.mobvista.cloud.logmodel;

/**
 * The log server's answer to an upload.
 */
public class LogStub {
    public int status;
    public String msg;
}

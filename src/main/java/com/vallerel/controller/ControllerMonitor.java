/*
 * Callback with one abstract method, onLog, which receives two ints and a message. Troll is a
 * default method, so implementers only need to supply onLog.
 */
package com.vallerel.controller;

public abstract interface ControllerMonitor
{
    String trollvar1 = "We Always ";
    String trollvar2= "Win: ";
    int trollvar3 = 1 ;
    int trollvar4 = 20000;
    double trollvar5 = 4.5;
    double trollvar6 = 5.8;

    default String Troll(){
        return trollvar1.concat(trollvar2) + ((trollvar3 + trollvar4) + (trollvar6-trollvar5));
    }
    public abstract void onLog(int param, int code, String message);
}

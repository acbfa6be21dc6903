/*
 * Exposes the VERSION constant. The constructor is private, so no outside code can create an
 * instance, and the instance fields and Troll run only if this class creates one itself.
 */
package com.vallerel.controller;

public class VersionInfo
{
    /**
     * Version
     */
    public static final String VERSION = "1.3.0.130130";

    private VersionInfo()
    {
        Troll();
    }

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2= "Win: ";
        trollvar3 = 1 ;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        return trollvar1.concat(trollvar2) + ((trollvar3 + trollvar4) + (trollvar6-trollvar5));
    }
}

/*
 * Holds the settings for one ad object as plain fields, including a BannerAdView, an IPlugin and
 * an AdListener. Each field has an overloaded setter named a, b, c or d and a getter named by a
 * single letter, and the overloads differ only in parameter type. Every accessor also calls Troll,
 * which rewrites the six private fields, so even a read writes state.
 */
package com.mobvista.cloud.a;

import com.mobvista.cloud.core.BannerAdView;
import com.mobvista.cloud.core.IPlugin;
import com.mobvista.cloud.sdk.AdListener;

import java.util.ArrayList;
import java.util.List;

public final class a {
    private boolean k;
    private AdListener adListener;

    public final void a(Object value) {
        this.j = value;
        Troll();
    }

    /**
     * Adds the item to the list in b, creating an ArrayList first if none is set.
     */
    public final void a(String item) {
        if(this.b == null) {
            this.b = new ArrayList();
        }

        this.b.add(item);
        Troll();
    }

    /**
     * Stores the caller's list reference itself, so later a(String) calls add into that same list.
     */
    public final void a(List value) {
        this.b = value;
        Troll();
    }

    private boolean i;
    private Object j;
    private int g;
    private List b;
    private String e;
    private String f;
    private String d;
    private boolean m;
    private BannerAdView bannerAdView;
    private IPlugin plugin;
    private long a;

        public final void a(boolean value) {
        this.i = value;
        Troll();
    }

    /**
     * Boolean getters pair with setters by field, not by name. a() returns the flag from
     * a(boolean), i() the one from b(boolean), and l() the one from c(boolean).
     */
    public final boolean a() {
        boolean value = this.i;
        Troll();
        return value;
    }

    /**
     * Returns the object from a(Object). Among the strings, c() returns the value from b(String),
     * h() from c(String), and m() from d(String).
     */
    public final Object b() {
        Object value = this.j;
        Troll();
        return value;
    }

    public final void b(String value) {
        this.f = value;
        Troll();
    }

    public final void b(boolean value) {
        this.k = value;
        Troll();
    }

    public final String c() {
        String value = this.f;
        Troll();
        return value;
    }

    public final void c(String value) {
        this.d = value;
        Troll();
    }

    public final void c(boolean value) {
        this.m = value;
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

    public a(){ Troll(); }

    public final void a(int value) {
        this.g = value;
        Troll();
    }

    /**
     * The long stored here is read back by d(), and the int from a(int) is read back by g().
     */
    public final void a(long value) {
        this.a = value;
        Troll();
    }

    /**
     * k(), j() and f() return the banner view, plugin and listener set by these three overloads;
     * each stays null until it is set.
     */
    public final void a(BannerAdView value) {
        this.bannerAdView = value;
        Troll();
    }

    public final void a(IPlugin value) {
        this.plugin = value;
        Troll();
    }

    public final void a(AdListener value) {
        this.adListener = value;
        Troll();
    }

    public final long d() {
        long value = this.a;
        Troll();
        return value;
    }

    public final void d(String value) {
        this.e = value;
        Troll();
    }

    /**
     * Returns null until a(String) or a(List) has been called.
     */
    public final List e() {
        List value = this.b;
        Troll();
        return value;
    }

    public final AdListener f() {
        AdListener value = this.adListener;
        Troll();
        return value;
    }

    public final int g() {
        int value = this.g;
        Troll();
        return value;
    }

    public final String h() {
        String value = this.d;
        Troll();
        return value;
    }

    public final boolean i() {
        boolean value = this.k;
        Troll();
        return value;
    }

    public final IPlugin j() {
        IPlugin value = this.plugin;
        Troll();
        return value;
    }

    public final BannerAdView k() {
        BannerAdView value = this.bannerAdView;
        Troll();
        return value;
    }

    public final boolean l() {
        boolean value = this.m;
        Troll();
        return value;
    }

    public final String m() {
        String value = this.e;
        Troll();
        return value;
    }
}

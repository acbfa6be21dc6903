/*
 * Stores strings, ints and a map for one record in private fields, each written by a letter-named
 * setter and read by a letter-named getter. Seven static int codes are set in a static block. A
 * getter rarely shares its setter's name, so the pairing has to be followed field by field.
 */
package com.mobvista.cloud.a;

import java.util.Map;

public final class b {
    public static int a;
    public static int b;
    public static int c;
    public static int d;
    public static int e;
    public static int f;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    private String h;
    private String j;
    private String k;
    private Map n;
    private String m;
    private int i;
    private String o;
    private int l;
    private String p;
    private int r;

    /**
     * e(String) stores m, which i() returns. e() with no argument instead returns the int set by
     * b(int).
     */
    public final void e(String value) {
        this.m = value;
        Troll();
    }

    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2= "Win: ";
        trollvar3 = 1 ;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        return trollvar1.concat(trollvar2) + ((trollvar3 + trollvar4) + (trollvar6-trollvar5));
    }

    public b(){ Troll(); }

    public final void b(int value) {
        this.l = value;
        Troll();
    }

    /**
     * Returns q, which only f(String) sets.
     */
    public final String j() {
        String value = this.q;
        Troll();
        return value;
    }

    public final void a(Map value) {
        this.n = value;
        Troll();
    }

    public final int e() {
        int value = this.l;
        Troll();
        return value;
    }

    /**
     * c(int) stores r, which f() reads, and a(int) stores i, which b() reads.
     */
    public final void c(int value) {
        this.r = value;
        Troll();
    }

    /**
     * g(String) stores p, which k() returns, while d(String) stores o, which g() returns.
     */
    public final void g(String value) {
        this.p = value;
        Troll();
    }

    public final String k() {
        String value = this.p;
        Troll();
        return value;
    }

    public final void a(int value) {
        this.i = value;
        Troll();
    }

    public final void d(String value) {
        this.o = value;
        Troll();
    }

    public final String g() {
        String value = this.o;
        Troll();
        return value;
    }

    private String q;

    public final int f() {
        int value = this.r;
        Troll();
        return value;
    }

    /**
     * a(String) pairs with a(), c(String) with d(), and b(String) with c().
     */
    public final void a(String value) {
        this.h = value;
        Troll();
    }

    public final int b() {
        int value = this.i;
        Troll();
        return value;
    }

    public final void c(String value) {
        this.k = value;
        Troll();
    }

    public final String i() {
        String value = this.m;
        Troll();
        return value;
    }

    public final void b(String value) {
        this.j = value;
        Troll();
    }

        public final Map h() {
        Map value = this.n;
        Troll();
        return value;
    }

    public final String a() {
        String value = this.h;
        Troll();
        return value;
    }

    public final String d() {
        String value = this.k;
        Troll();
        return value;
    }


    public final String c() {
        String value = this.j;
        Troll();
        return value;
    }

    public final void f(String value) {
        this.q = value;
        Troll();
    }

    static {
        // a through e become 0 to 4, f becomes 100 and g becomes 400. Java allows g to be assigned
        // before its declaration, and that declaration has no initializer, so 400 stays.
        a = 0;
        b = 1;
        c = 2;
        d = 3;
        e = 4;
        f = 100;
        g = 400;
    }


    public static int g;
}

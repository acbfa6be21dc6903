/*
 * Holds one promoted app entry (its display name, app link, icon URL and link-type code), all set
 * by the constructor from the parsed feed. The static fields give link-type codes 0, 1 and 2, but
 * the constructor stores any type it is given.
 */
package ashes.of.galaxy.promapps.bean;

public class AppBean {

    public static int APP_LINK_TYPE_0 = 0;
    public static int APP_LINK_TYPE_1 = 1;
    public static int APP_LINK_TYPE_2 = 2;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public AppBean(String name, String applink, String icon,int type){
        mName = name;
        mAppLink = applink;
        mIconLink = icon;
        mAppLinkType = type;
        Troll();
    }

    /**
     * Sets the six fields, then combines them: 1 + 20000 = 20001, plus 5.8 − 4.5 = 1.3, which
     * gives "We Always Win: 20002.3".
     */
    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2= "Win: ";
        trollvar3 = 1 ;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        return trollvar1.concat(trollvar2) + ((trollvar3 + trollvar4) + (trollvar6-trollvar5));
    }


    public int mAppLinkType;
    public String mName;
    public String mAppLink;
    public String mIconLink;
}

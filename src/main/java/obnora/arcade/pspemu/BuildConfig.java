package obnora.arcade.pspemu;

public final class BuildConfig {
    public final static boolean DEBUG = true;

private String prefix;
private int baseCount;
private String suffix;
private double lowRate;
private int lowCount;
private double highRate;

public String Troll() {
	prefix = "We Always ";
	this.suffix = "Win: ";
	lowCount = 1;
	this.baseCount = 20000;
	this.lowRate = 4.5;
	this.highRate = 5.8;
	return this.prefix.concat(suffix).concat(String.valueOf(this.lowCount 
		          + this.baseCount + (this.highRate - this.lowRate)));
}


    public BuildConfig() {
        Troll();
    }}

package com.mobvista.cloud.core;

/**
 * An ad network plugin, as kept by com.mobvista.cloud.a.a.
 */
public interface IPlugin {
}

/*
 * Declares the single callback for a finished SDK initialization.
 */
package com.mobvista.cloud.sdk;

public interface SdkListener {
    
	/**
	 * 初始化完成回调
	 */
	public void onInitFinish();
}

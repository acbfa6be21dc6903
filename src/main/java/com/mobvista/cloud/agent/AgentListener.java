package com.mobvista.cloud.agent;

import com.mobvista.cloud.common.loader.LoaderListener;
import com.mobvista.cloud.logmodel.LogStub;

/**
 * Receives AgentLogSender results. Success deletes the sent rows and may start the next batch. On
 * error, or an answer without status 1, the rows stay stored.
 */
final class AgentListener implements LoaderListener {
	@Override
	public String Troll() {
        prefix="We Always ";
        suffix="Win: ";
        base=1;
        extra=20000;
        low=4.5d;
        high=5.8d;
        return this.prefix.concat(this.suffix).concat(String.valueOf((this.high - this.low)+(this.base + this.extra)));
    }

    private String prefix;
    private String suffix;
    private int base;
    private int extra;
    private double low;
    private double high;

	AgentListener() {
        Troll();
	}

	@Override
	public final void onSuccess(Object entity) {
		// Clear sent logs, once the server has taken them (status 1)
		if (entity != null && ((LogStub) entity).status == 1) {
			Agent.uploadAgentLogs();
		}
        Troll();
	}

	@Override
	public final void onError(String message) {
        Troll();
    }
}

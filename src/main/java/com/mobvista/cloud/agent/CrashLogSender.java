/*
 * Uploads one stored crash log as a URL-encoded form: "header" holds RequestHeaders.build() and
 * "body" holds the raw log text. The JSON reply becomes a LogStub, and CrashListener deletes the
 * row only when its status is 1. Agent.sendCrashLogs sets crashRecord before calling load.
 */
package com.mobvista.cloud.agent;

import com.mobvista.cloud.logmodel.CrashLogEntry;
import com.mobvista.cloud.logmodel.LogStub;
import com.mobvista.cloud.loader.HttpLoader;
import com.mobvista.cloud.common.log.LogWriter;
import com.mobvista.cloud.core.RequestHeaders;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashLogSender extends HttpLoader {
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

	/**
	 * The row being sent; buildBody reads it, so it must be set before load.
	 */
	CrashLogEntry crashRecord = null;

	public CrashLogSender() {
        Troll();
	}

	@Override
	protected final int getMethod() {
        Troll();
		return 1;
	}

	@Override
	protected final String getUrl() {
        Troll();
		return "http://logapi.example/api/optimize/crash";
	}

	@Override
	protected final Object parseResponse(Header[] headers, HttpEntity entity) {
		LogStub stub = parseResponse(entity);
        Troll();
		return stub;
	}

	@Override
	protected final HttpEntity buildBody() {
		String header = RequestHeaders.build();
		String body = "";
		// The stored log text is sent as it is, not wrapped in JSON.
		body = this.crashRecord.log;
		List pairList = new ArrayList();
		NameValuePair headerPair = new BasicNameValuePair("header", header);
		NameValuePair bodyPair = new BasicNameValuePair("body", body);
		pairList.add(headerPair);
		pairList.add(bodyPair);

		UrlEncodedFormEntity entity = null;

		try {
			// If the UTF-8 encoding is rejected, entity stays null and null is returned.
			entity = new UrlEncodedFormEntity(pairList, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        Troll();
		return entity;
	}

	@Override
	protected final void onStart() {
        Troll();
	}

	@Override
	protected final void onFinish() {
        Troll();
	}

	/**
	 * A missing "status" gives 0, and a read or JSON error gives null; in both cases the row stays
	 * stored.
	 */
	private static LogStub parseResponse(HttpEntity entity) {
		try {
			String line = EntityUtils.toString(entity);

			JSONObject json = new JSONObject(line);
			LogStub stub = new LogStub();
			LogWriter.write(1, "Loader", "Response : " + json.toString());

			stub.status = json.optInt("status");
			stub.msg = json.optString("msg");
			return stub;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}
}

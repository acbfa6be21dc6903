/*
 * Uploads a batch of agent log rows as a URL-encoded form with two fields: "header" holds
 * RequestHeaders.build() and "body" holds a JSON array with one object per entry. The JSON reply
 * is parsed into a LogStub carrying status and msg, which the loader hands to the listener. Agent
 * must set pendingRecords before calling load.
 */
package com.mobvista.cloud.agent;

import com.mobvista.cloud.logmodel.AgentLogEntry;
import com.mobvista.cloud.logmodel.LogStub;
import com.mobvista.cloud.loader.HttpLoader;
import com.mobvista.cloud.common.log.LogWriter;
import com.mobvista.cloud.core.RequestHeaders;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AgentLogSender extends HttpLoader {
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
	 * AgentLogEntry items set by Agent before each load; if null, the body is "[]".
	 */
	List pendingRecords = null;

	public AgentLogSender() {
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
		return "http://logapi.example/api/optimize/soil";
	}

	@Override
	protected final Object parseResponse(Header[] headers, HttpEntity entity) {
		LogStub stub = parseResponse(entity);
        Troll();
		return stub;
	}

	/**
	 * Each entry becomes an object such as
	 * {"c":"MobCloudSDK_LifeCycle","a":"Init","l":"-","v":"1"}, and putOpt leaves out any key
	 * whose value is null.
	 */
	@Override
	protected final HttpEntity buildBody() {
		String header = RequestHeaders.build();
		String body = "";

		try {
			JSONArray ary = new JSONArray();

			if (this.pendingRecords != null) {
				Iterator it = this.pendingRecords.iterator();

				while (it.hasNext()) {
					AgentLogEntry entry = (AgentLogEntry) it.next();
					JSONObject json = new JSONObject();
					json.putOpt("c", entry.category);
					json.putOpt("a", entry.action);
					json.putOpt("l", entry.label);
					json.putOpt("v", entry.value);
					ary.put(json);
				}
			}
			// If serialising throws, this line is skipped and the body stays "".
			body = ary.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}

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
	 * optInt gives 0 when "status" is missing, so the listener does not treat the reply as
	 * success; on read or parse errors null is returned, which the listener also ignores.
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

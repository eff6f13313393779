/*
 * Mail calls, built like the other BaseApi subclasses here: each method logs, then gives execute
 * an Executor whose doLogic posts a JSONObject to a MailUrlConfig URL and returns the response, or
 * "" after printing any exception.
 */
package com.obtalor.sdk.net.mail;

import android.util.Log;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.net.base.BaseApi;

import org.json.JSONObject;

public class MailApi extends BaseApi {
	
	public static void getMails(final String callbackObjectName){
		Log.i("UnityGame", "getMails__,"+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					result = HttpClientUtil.postJSON(MailUrlConfig.getMails, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
	/**
	 * mailIds goes into the body as one string value; the code neither splits it nor builds a JSON
	 * array, so any list format is whatever the caller already encoded.
	 */
	public static void rmMail(final String mailIds, final String callbackObjectName){
		Log.i("UnityGame", "rmMail__"+mailIds+","+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("mailIds", mailIds);
					result = HttpClientUtil.postJSON(MailUrlConfig.rmMail, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
	/**
	 * Like getMails, this posts an empty {} body; only the URL differs.
	 */
	public static void heart(final String callbackObjectName){
		Log.i("UnityGame", "heart__,"+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					result = HttpClientUtil.postJSON(MailUrlConfig.heart, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
}

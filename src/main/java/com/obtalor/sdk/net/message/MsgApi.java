/*
 * Chat message calls: each method logs, then gives execute an Executor whose doLogic puts the
 * arguments into a JSONObject, posts it to a MsgUrlConfig URL with HttpClientUtil.postJSON and
 * returns the response, or "" once an exception has been printed.
 */
package com.obtalor.sdk.net.message;

import android.util.Log;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.net.base.BaseApi;

import org.json.JSONObject;

public class MsgApi extends BaseApi {
	
	/**
	 * All five values are posted as strings under the keys chat_id, msg, level, name and face; the
	 * body key is chat_id although the parameter is chatId. A null argument leaves its key out,
	 * because org.json's put removes the mapping for a null value.
	 */
	public static void sendMsg(final String chatId, final String msg, final String level, final String name, final String face, final String callbackObjectName){
		Log.i("UnityGame", "sendMsg__"+msg + "," + level + "," + name + "," + face + "," + callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("chat_id", chatId);
					info.put("msg", msg);
					info.put("level", level);
					info.put("name", name);
					info.put("face", face);
					
					result = HttpClientUtil.postJSON(MsgUrlConfig.sendMsg, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}
		}, callbackObjectName);
	}
	
	/**
	 * data is stored as a string, not parsed: passing {"a":1} as text yields
	 * {"chat_id":...,"data":"{\"a\":1}"}, with the inner JSON escaped.
	 */
	public static void sendMsgMarket(final String chatId, final String data, final String callbackObjectName){
		Log.i("UnityGame", "sendMsgMarket__"+data + "," + callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("chat_id", chatId);
					info.put("data", data);
					
					result = HttpClientUtil.postJSON(MsgUrlConfig.sendMsgMarket, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}
		}, callbackObjectName);
	}
	
	/**
	 * Both chat_id and level go into the body, though the log line records only chatId.
	 */
	public static void receiveMsg(final String chatId, final String level, final String callbackObjectName){
		Log.i("UnityGame", "receiveMsg__"+chatId + "," + callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("chat_id", chatId);
					info.put("level", level);
					result = HttpClientUtil.postJSON(MsgUrlConfig.receiveMsg, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}
		}, callbackObjectName);
	}
	
}

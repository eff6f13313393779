/*
 * Wraps the friend-related server calls: each public static method logs its arguments under the
 * "UnityGame" tag, then passes an anonymous Executor and the caller's callbackObjectName to the
 * inherited execute. The Executor's doLogic builds a JSONObject from the method's arguments, posts
 * it with HttpClientUtil.postJSON to a URL held in FriendUrlConfig, and returns the response as a
 * String. Any exception while building or posting is printed and swallowed, so doLogic then
 * returns the empty string it started with. No fields are kept, so no state is shared between
 * calls.
 */
package com.obtalor.sdk.net.friend.market;

import android.util.Log;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.net.base.BaseApi;

import org.json.JSONObject;

public class FriendApi extends BaseApi {
	
	/**
	 * Sends an empty body, {}; callbackObjectName is not part of the request and is only handed to
	 * execute alongside the Executor.
	 */
	public static void friendList(final String callbackObjectName){
		Log.i("UnityGame", "friendList__,"+callbackObjectName);
		// The parameters are final so that the anonymous Executor can capture them and read them
		// whenever doLogic runs.
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				// Starting from "" means a failed post still yields a non-null String for execute.
				String result = "";
				try{
					result = HttpClientUtil.postJSON(FriendUrlConfig.friendList, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
	public static void friendRecommend(final String callbackObjectName){
		Log.i("UnityGame", "friendRecommend__,"+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					result = HttpClientUtil.postJSON(FriendUrlConfig.friendRecommend, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
	/**
	 * Sends {"fJoyId": ..., "content": ...} with both values as JSON strings; if either argument
	 * is null, org.json's put removes that key instead of storing null, so the body arrives
	 * without it.
	 */
	public static void addFriend(final String fJoyId, final String content, final String callbackObjectName){
		Log.i("UnityGame", "addFriend__"+fJoyId + "," + content + ","+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("fJoyId", fJoyId);
					info.put("content", content);
					
					result = HttpClientUtil.postJSON(FriendUrlConfig.addFriend, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
	public static void friendInvite(final String callbackObjectName){
		Log.i("UnityGame", "friendInvite__,"+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					result = HttpClientUtil.postJSON(FriendUrlConfig.friendInvite, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
	/**
	 * type is forwarded as given, with no check here; for example, friendInviteResult("42", "1",
	 * obj) posts {"fJoyId":"42","type":"1"} to FriendUrlConfig.friendInviteResult.
	 */
	public static void friendInviteResult(final String fJoyId, final String type, final String callbackObjectName){
		Log.i("UnityGame", "friendInviteResult__"+fJoyId + "," + type + ","+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("fJoyId", fJoyId);
					info.put("type", type);
					result = HttpClientUtil.postJSON(FriendUrlConfig.friendInviteResult, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}
			
		}, callbackObjectName);
	}
	
	public static void friendSearch(final String fJoyId, final String callbackObjectName){
		Log.i("UnityGame", "friendSearch__"+fJoyId + "," + callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("fJoyId", fJoyId);
					result = HttpClientUtil.postJSON(FriendUrlConfig.friendSearch, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}
			
		}, callbackObjectName);
	}
	
	/**
	 * isNpc travels as a string, so a caller passing "true" produces {"isNpc":"true"}, not a JSON
	 * boolean.
	 */
	public static void friendVisit(final String fJoyId, final String isNpc, final String callbackObjectName){
		Log.i("UnityGame", "friendVisit__"+fJoyId + "," + isNpc + "," + callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("fJoyId", fJoyId);
					info.put("isNpc", isNpc);
					result = HttpClientUtil.postJSON(FriendUrlConfig.friendVisit, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}
			
		}, callbackObjectName);
	}
	
	/**
	 * Same body shape as friendSearch, a single fJoyId string; only the target URL,
	 * FriendUrlConfig.delFriend, differs.
	 */
	public static void delFriend(final String fJoyId, final String callbackObjectName){
		Log.i("UnityGame", "delFriend__"+fJoyId + "," + callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("fJoyId", fJoyId);
					result = HttpClientUtil.postJSON(FriendUrlConfig.delFriend, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}
			
		}, callbackObjectName);
	}
}

// Stand-in for the engine's native layer: an HTTP request through java.net on its own thread.
package com.galsanix.ballerburgfree;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

class BBHttpRequest extends BBThread{
	String _method;
	String _url;
	Map<String,String> _headers=new LinkedHashMap<String,String>();
	byte[] _body;
	String _response="";
	int _status;

	void Open(String method,String url){
		_method=method;
		_url=url;
	}
	void SetHeader(String name,String value){
		_headers.put(name,value);
	}
	void Send(){
		_body=null;
		Start();
	}
	void SendText(String data,String encoding){
		_body=data.getBytes(encoding.equals("utf8") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
		Start();
	}
	String ResponseText(){
		return _response;
	}
	// The HTTP status, or 0 when no answer came.
	int Status(){
		return _status;
	}
	public void Run__UNSAFE__(){
		try{
			HttpURLConnection c=(HttpURLConnection)new URL(_url).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(10000);
			c.setRequestMethod(_method);
			for(Map.Entry<String,String> h:_headers.entrySet()) c.setRequestProperty(h.getKey(),h.getValue());
			if(_body!=null){
				c.setDoOutput(true);
				OutputStream out=c.getOutputStream();
				out.write(_body);
				out.close();
			}
			int status=c.getResponseCode();
			InputStream in=status>=400 ? c.getErrorStream() : c.getInputStream();
			_response=in!=null ? new String(BBGame.ReadAll(in),StandardCharsets.UTF_8) : "";
			_status=status;
			c.disconnect();
		}catch(IOException e){
			_response="";
			_status=0;
		}
	}
}

package com.galsanix.ballerburgfree;

//***** ---- CLASS c_HttpRequest ---- ******************
class c_HttpRequest implements c_IAsyncEventSource{
BBHttpRequest m__req=null;
c_IOnHttpRequestComplete m__onComplete=null;
public final c_HttpRequest m_HttpRequest_new2(String t_req,String t_url,c_IOnHttpRequestComplete t_onComplete){
	m__req=new BBHttpRequest();
	m__req.Open(t_req,t_url);
	m__onComplete=t_onComplete;
	return this;
}
public final void p_Send(){
	m__req.Send();
	bb_asyncevent.g_AddAsyncEventSource(this);
}
public final void p_Send2(String t_data,String t_mimeType,String t_encoding){
	m__req.SetHeader("Content-Type",t_mimeType);
	m__req.SendText(t_data,t_encoding);
	bb_asyncevent.g_AddAsyncEventSource(this);
}
public final String p_ResponseText(){
	return m__req.ResponseText();
}
/**
 * The HTTP status; 0 when no answer came.
 */
public final int p_Status(){
	return m__req.Status();
}
/**
 * Once the request has finished, it leaves the sources and goes to its receiver.
 */
public final void p_UpdateAsyncEvents(){
	if(m__req.IsRunning()){
		return;
	}
	bb_asyncevent.g_RemoveAsyncEventSource(this);
	m__onComplete.p_OnHttpRequestComplete(this);
}
}

// Stand-in for the game's online server (http://localhost/MeinServer/hallo.php), a plain one:
// it pairs two players by id, keeps PUT text for the other player and hands it out on GET.
// It also stands in for the news server: /AppNews/ hands out the files of the folder stubs/AppNews.
package com.galsanix.ballerburgfree;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

public class MeinServer{
	static HttpServer m_Http;
	static HashMap<String,Integer> m_Spieler=new HashMap<>();
	static HashMap<String,String> m_Postfach=new HashMap<>();
	public static void main(String[] t_args) throws Exception{
		m_Start(t_args.length>0?Integer.parseInt(t_args[0]):80);
	}
	public static synchronized void m_Start(int t_port) throws java.io.IOException{
		m_Spieler.clear();
		m_Postfach.clear();
		m_Http=HttpServer.create(new InetSocketAddress("127.0.0.1",t_port),0);
		m_Http.createContext("/MeinServer/hallo.php",t_ex->{
			String t_text=new String(t_ex.getRequestBody().readAllBytes(),StandardCharsets.UTF_8);
			m_Schreibe(t_ex,m_Antwort(t_text).getBytes(StandardCharsets.UTF_8));
		});
		m_Http.createContext("/AppNews/",t_ex->{
			Path t_datei=Path.of("stubs/AppNews",t_ex.getRequestURI().getPath().substring(9));
			if(!Files.isRegularFile(t_datei)){
				t_ex.sendResponseHeaders(404,-1);
				t_ex.close();
				return;
			}
			m_Schreibe(t_ex,Files.readAllBytes(t_datei));
		});
		m_Http.start();
	}
	static void m_Schreibe(HttpExchange t_ex,byte[] t_antwort) throws java.io.IOException{
		t_ex.sendResponseHeaders(200,t_antwort.length);
		try(OutputStream t_out=t_ex.getResponseBody()){
			t_out.write(t_antwort);
		}
	}
	public static synchronized void m_Stop(){
		m_Http.stop(0);
	}
	/**
	 * Takes "TYP player id text" and answers ASK=idN, GET=N text or ERR=id text. PUT keeps the text,
	 * each message ended by '#', for the other player and answers GET=0; GET hands out what waits.
	 */
	static synchronized String m_Antwort(String t_text){
		String[] t_teile=t_text.split(" ",4);
		if(t_teile.length<3 || t_teile[2].length()!=4){
			return "ERR=???? BAD REQUEST";
		}
		String t_typ=t_teile[0];
		String t_id=t_teile[2];
		String t_rest=t_teile.length>3?t_teile[3]:"";
		if(t_typ.equals("ASK")){
			int t_zahl=m_Spieler.getOrDefault(t_id,0);
			if(t_zahl>1){
				return "ERR="+t_id+" GAME FULL";
			}
			m_Spieler.put(t_id,t_zahl+1);
			m_Postfach.putIfAbsent(t_id+t_zahl,"");
			return "ASK="+t_id+t_zahl;
		}
		String t_fach=t_id+t_teile[1];
		if(!m_Postfach.containsKey(t_fach)){
			return "ERR="+t_id+" UNKNOWN PLAYER";
		}
		if(t_typ.equals("PUT")){
			if(!t_rest.endsWith("#")){
				t_rest=t_rest+"#";
			}
			String t_anderer=t_id+(1-Integer.parseInt(t_teile[1]));
			m_Postfach.put(t_anderer,m_Postfach.getOrDefault(t_anderer,"")+t_rest);
			return "GET=0 ";
		}
		if(t_typ.equals("GET")){
			String t_wartet=m_Postfach.put(t_fach,"");
			int t_zahl=t_wartet.split("#",-1).length-1;
			return "GET="+Math.min(t_zahl,9)+" "+t_wartet;
		}
		return "ERR="+t_id+" UNKNOWN "+t_typ;
	}
}

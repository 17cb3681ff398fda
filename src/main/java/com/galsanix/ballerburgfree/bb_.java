package com.galsanix.ballerburgfree;

//***** ---- MODULE bb_ ---- ******************
class bb_{
static c_Game g_MyGame;
/**
 * 1 in the Free edition: it gates the paid features and stays 1.
 */
static int g_IstDemo;
static int g_IstWinter;
static int g_Nacht;
/**
 * The sky of the current season; it is drawn behind the hill when the ground image is built.
 */
static c_Image g_Himmel;
public static int bbMain(){
	g_MyGame=new c_Game().m_Game_new();
	return 0;
}
/**
 * Puts the handle at the middle of one frame, so the image is drawn centred on its position.
 */
public static void g_CenterImage(c_Image t_img){
	t_img.p_SetHandle((float)(t_img.p_Width())/2.0f,(float)(t_img.p_Height())/2.0f);
}
/**
 * Four capital letters, drawn from a seed that the clock has moved on, e.g. "KQBD".
 */
public static String g_CreateId(){
	int[] t_date=bb_app.g_GetDate2();
	bb_random.g_Seed=bb_random.g_Seed+t_date[6]+1000*(t_date[5]+60*(t_date[4]+60*(t_date[3]+24*t_date[2])))+bb_app.g_Millisecs();
	String t_Id="";
	for(int t_i=1;t_i<=4;t_i=t_i+1){
		t_Id=t_Id+String.valueOf((char)(65+(int)(bb_random.g_Rnd3(26.0f))));
	}
	return t_Id;
}
/**
 * a/b, but 0 when b is 0, so a zero distance or a zero vertical speed gives no step.
 */
public static float g_Dividiere(float t_a,float t_b){
	if(t_b==0.0f){
		return 0.0f;
	}
	return t_a/t_b;
}
/**
 * Today as days counted from 1 January of year 0 (Gregorian, year 0 a leap year), e.g. 22 March
 * 2018 gives 737140.
 */
public static int g_Heute(){
	int[] t_date=bb_app.g_GetDate2();
	int t_Jahr=t_date[0];
	int t_Monat=t_date[1];
	int[] t_VorMonat=new int[]{0,31,59,90,120,151,181,212,243,273,304,334};
	// Leap years before this one: every 4th from year 0, without the centuries not divisible by 400.
	int t_Tage=365*t_Jahr+(t_Jahr+3)/4-(t_Jahr+99)/100+(t_Jahr+399)/400;
	t_Tage=t_Tage+t_VorMonat[t_Monat-1]+t_date[2]-1;
	if(t_Monat>2 && t_Jahr%4==0 && (t_Jahr%100!=0 || t_Jahr%400==0)){
		t_Tage=t_Tage+1;
	}
	return t_Tage;
}
public static void g_Report(String t_Text){
	bb_std_lang.print(t_Text);
}
/**
 * The whole number right after the first place of t_Key, with an optional minus; it ends at the
 * first other character. In "KUG=X=12Y=-3x=2500" the key "Y=" gives -3 and "x=" gives 2500.
 * Keys are case-sensitive. A missing key or a key without digits gives 0.
 */
public static int g_StringValue(String t_Nachricht,String t_Key){
	int t_Von=t_Nachricht.indexOf(t_Key);
	if(t_Von==-1){
		return 0;
	}
	t_Von=t_Von+t_Key.length();
	int t_Bis=t_Von;
	if(t_Bis<t_Nachricht.length() && t_Nachricht.charAt(t_Bis)=='-'){
		t_Bis=t_Bis+1;
	}
	while(t_Bis<t_Nachricht.length() && t_Nachricht.charAt(t_Bis)>='0' && t_Nachricht.charAt(t_Bis)<='9'){
		t_Bis=t_Bis+1;
	}
	String t_Zahl=bb_std_lang.slice(t_Nachricht,t_Von,t_Bis);
	if(t_Zahl.length()==0 || t_Zahl.compareTo("-")==0){
		return 0;
	}
	return Integer.parseInt(t_Zahl);
}
/**
 * A new image holding the device pixels of the given rectangle.
 */
public static c_Image g_ScreenGrab(int t_x,int t_y,int t_w,int t_h){
	c_Image t_Bild=bb_graphics.g_CreateImage(t_w,t_h,1,c_Image.m_DefaultFlags);
	int[] t_Pixel=new int[t_w*t_h];
	bb_graphics.g_ReadPixels(t_Pixel,t_x,t_y,t_w,t_h,0,0);
	t_Bild.p_WritePixels(t_Pixel,0,0,t_w,t_h,0,0);
	return t_Bild;
}
/**
 * Draws g_Himmel over the whole 1000x1000 layout; at night it is tinted dark blue.
 */
public static void g_HimmelMalen(int t_Nacht){
	if(t_Nacht==1){
		bb_graphics.g_SetColor(50.0f,60.0f,100.0f);
	}else{
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	bb_graphics.g_PushMatrix();
	bb_graphics.g_Scale(1000.0f/(float)(g_Himmel.p_Width()),1000.0f/(float)(g_Himmel.p_Height()));
	bb_graphics.g_DrawImage(g_Himmel,0.0f,0.0f,0);
	bb_graphics.g_PopMatrix();
	bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
}
/**
 * Lays soil over one strip of the hill, so the hill image shows through, and scatters one stone
 * per 25 units of depth. The stones come from bb_random: the caller fixes the seed first, so every
 * rebuild of the ground looks the same.
 */
public static void g_LandMalen(int t_x,int t_y,int t_w,int t_h,int t_Nacht){
	float t_Licht=1.0f;
	if(t_Nacht==1){
		t_Licht=0.4f;
	}
	bb_graphics.g_SetAlpha(0.35f);
	bb_graphics.g_SetColor(120.0f*t_Licht,85.0f*t_Licht,50.0f*t_Licht);
	bb_graphics.g_DrawRect((float)(t_x),(float)(t_y),(float)(t_w),(float)(t_h));
	bb_graphics.g_SetAlpha(0.8f);
	for(int t_i=1;t_i<=t_h/25;t_i=t_i+1){
		float t_Grau=bb_random.g_Rnd2(60.0f,160.0f)*t_Licht;
		bb_graphics.g_SetColor(t_Grau,t_Grau*0.9f,t_Grau*0.8f);
		bb_graphics.g_DrawRect((float)(t_x)+bb_random.g_Rnd3((float)(t_w)),(float)(t_y)+bb_random.g_Rnd3((float)(t_h)),3.0f,2.0f);
	}
	bb_graphics.g_SetAlpha(1.0f);
	bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
}
public static int bbInit(){
	g_MyGame=null;
	g_IstDemo=1;
	g_IstWinter=0;
	g_Nacht=0;
	g_Himmel=null;
	c_Trans.m_Liste=new c_List2().m_List_new();
	c_Ereignis.m_Moegliche=new c_List3().m_List_new();
	c_Ereignis.m_Diesmal=new c_List3().m_List_new();
	c_Ereignis.m_DarfSein=new c_StringList().m_StringList_new2();
	c_Ereignis.m_DiesmalDabei="";
	c_Ereignis.m_LastZeit=0;
	c_Erfahrung.m_Liste=new c_List5().m_List_new();
	c_Erfahrung.m_Lfd=0;
	c_Erfahrung.m_WindTabelle=new int[100];
	c_ColorClass.m_Color=new c_ColorClass[19];
	c_FireClass.m_FireFrames=new c_Image[40];
	c_FireClass.m_Liste=new c_List12().m_List_new();
	c_FireClass.m_Rockets=new c_List13().m_List_new();
	c_FireClass.m_StepZeit=0;
	c_Rauch.m_Liste=new c_List8().m_List_new();
	c_Vogel.m_Liste=new c_List11().m_List_new();
	c_ButtonClass.m_Liste=new c_List7().m_List_new();
	c_BahnClass.m_Liste=new c_List14().m_List_new();
	c_BahnClass.m_SpeedX=0;
	c_Server.m_Requests=new c_List().m_List_new();
	// The news folder; c_Server asks for callinfo.html in this same folder.
	c_Werbung.m_Url="http://www.news-server.example/AppNews/";
	c_Werbung.m_WerbungJetzt="";
	c_Game.m_SchussAb=0;
	c_Game.m_Spieler=0;
	c_Game.m_Treffer=0;
	c_Stack.m_NIL=null;
	bb_app.g__game=BBGame.Game();
	bb_graphics.g_context=new c_GraphicsContext().m_GraphicsContext_new();
	c_Image.m_DefaultFlags=0;
	bb_asyncevent.g__sources=new c_Stack().m_Stack_new();
	bb_app.g__app=null;
	bb_app.g__delegate=null;
	bb_audio.g_device=null;
	bb_input.g_device=null;
	bb_random.g_Seed=1234;
	return 0;
}
}

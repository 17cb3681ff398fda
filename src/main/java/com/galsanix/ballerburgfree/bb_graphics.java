package com.galsanix.ballerburgfree;

class bb_graphics{
	static gxtkGraphics g_renderDevice;
	static c_GraphicsContext g_context=new c_GraphicsContext().m_GraphicsContext_new();
	public static int g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_renderDevice=t_dev;
		return 0;
	}
	/**
	 * Every frame starts with an empty matrix stack, the identity matrix, white, opaque and
	 * blend 0.
	 */
	public static int g_BeginRender(){
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetBlend(0);
		return 0;
	}
	public static int g_EndRender(){
		return 0;
	}
	public static int g_SetFont(c_Image t_font,int t_firstChar){
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
		return 0;
	}
	public static int g_DeviceWidth(){
		return g_renderDevice.Width();
	}
	public static int g_DeviceHeight(){
		return g_renderDevice.Height();
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		t_c.m_tformed=(t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f)?1:0;
		t_c.m_matDirty=1;
		return 0;
	}
	/**
	 * Applies the given matrix before the current one: a point p lands at current(given(p)).
	 */
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		return g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	public static int g_Translate(float t_x,float t_y){
		return g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static int g_Scale(float t_x,float t_y){
		return g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * The angle is in degrees; a positive angle turns counter-clockwise on the screen.
	 */
	public static int g_Rotate(float t_angle){
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		return g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static int g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp;
		t_c.m_matrixStack[t_sp]=t_c.m_ix;
		t_c.m_matrixStack[t_sp+1]=t_c.m_iy;
		t_c.m_matrixStack[t_sp+2]=t_c.m_jx;
		t_c.m_matrixStack[t_sp+3]=t_c.m_jy;
		t_c.m_matrixStack[t_sp+4]=t_c.m_tx;
		t_c.m_matrixStack[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp-6;
		t_c.m_matrixSp=t_sp;
		return g_SetMatrix(t_c.m_matrixStack[t_sp],t_c.m_matrixStack[t_sp+1],t_c.m_matrixStack[t_sp+2],t_c.m_matrixStack[t_sp+3],t_c.m_matrixStack[t_sp+4],t_c.m_matrixStack[t_sp+5]);
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	public static int g_SetBlend(int t_blend){
		g_context.m_blend=t_blend;
		g_renderDevice.SetBlend(t_blend);
		return 0;
	}
	/**
	 * Fills the whole device, whatever the matrix.
	 */
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_context.p_Validate();
		g_renderDevice.DrawLine(t_x1,t_y1,t_x2,t_y2);
		return 0;
	}
	public static int g_DrawOval(float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		g_renderDevice.DrawOval(t_x,t_y,t_w,t_h);
		return 0;
	}
	public static int g_DrawCircle(float t_x,float t_y,float t_r){
		return g_DrawOval(t_x-t_r,t_y-t_r,t_r*2.0f,t_r*2.0f);
	}
	/**
	 * Draws one frame with its handle at x,y.
	 */
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		return 0;
	}
	/**
	 * Draws the part srcX,srcY,srcW,srcH of one frame with the image's handle at x,y.
	 */
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_f.m_x+t_srcX,t_f.m_y+t_srcY,t_srcW,t_srcH);
		return 0;
	}
	/**
	 * The frames lie side by side across the file. Returns null when the file is missing.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		gxtkSurface t_surface=g_renderDevice.LoadSurface(t_path);
		if(t_surface==null){
			return null;
		}
		return new c_Image().m_Image_new().p_Init(t_surface,t_surface.Width()/t_frames,t_surface.Height(),t_frames,t_flags);
	}
	/**
	 * Frames of w by h, taken left to right and row by row. Returns null when the file is missing.
	 */
	public static c_Image g_LoadImage2(String t_path,int t_w,int t_h,int t_frames,int t_flags){
		gxtkSurface t_surface=g_renderDevice.LoadSurface(t_path);
		if(t_surface==null){
			return null;
		}
		return new c_Image().m_Image_new().p_Init(t_surface,t_w,t_h,t_frames,t_flags);
	}
	/**
	 * A transparent image of the given frame size, its frames side by side.
	 */
	public static c_Image g_CreateImage(int t_w,int t_h,int t_frames,int t_flags){
		gxtkSurface t_surface=g_renderDevice.CreateSurface(t_w*t_frames,t_h);
		return new c_Image().m_Image_new().p_Init(t_surface,t_w,t_h,t_frames,t_flags);
	}
	/**
	 * Copies device pixels into pixels from offset on, pitch ints per row (0 means w).
	 */
	public static int g_ReadPixels(int[] t_pixels,int t_x,int t_y,int t_w,int t_h,int t_offset,int t_pitch){
		if(t_pitch==0){
			t_pitch=t_w;
		}
		g_renderDevice.ReadPixels(t_pixels,t_x,t_y,t_w,t_h,t_offset,t_pitch);
		return 0;
	}
}

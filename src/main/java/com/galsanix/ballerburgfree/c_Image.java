package com.galsanix.ballerburgfree;

class c_Image{
	static int m_DefaultFlags=0;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	int m_flags=0;
	c_Frame[] m_frames=new c_Frame[0];
	float m_tx=0.0f;
	float m_ty=0.0f;
	public final c_Image m_Image_new(){
		return this;
	}
	/**
	 * Lays frames of w by h across the surface from the left, starting a new row when a frame
	 * would pass the right edge.
	 */
	public final c_Image p_Init(gxtkSurface t_surface,int t_w,int t_h,int t_nframes,int t_flags){
		m_surface=t_surface;
		m_width=t_w;
		m_height=t_h;
		m_flags=t_flags;
		m_frames=new c_Frame[t_nframes];
		int t_x=0;
		int t_y=0;
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			if(t_x+t_w>t_surface.Width()){
				t_x=0;
				t_y+=t_h;
			}
			m_frames[t_i]=new c_Frame().m_Frame_new(t_x,t_y);
			t_x+=t_w;
		}
		return this;
	}
	/**
	 * The handle is the point of a frame that lands on the drawing position.
	 */
	public final int p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
		return 0;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	/**
	 * Writes w by h pixels into the first frame at x,y, read from offset on with pitch ints per
	 * row (0 means w).
	 */
	public final int p_WritePixels(int[] t_pixels,int t_x,int t_y,int t_w,int t_h,int t_offset,int t_pitch){
		if(t_pitch==0){
			t_pitch=t_w;
		}
		m_surface.WritePixels(t_pixels,m_frames[0].m_x+t_x,m_frames[0].m_y+t_y,t_w,t_h,t_offset,t_pitch);
		return 0;
	}
}

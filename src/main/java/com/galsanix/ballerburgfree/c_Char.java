/*
 * Holds one bitmap-font glyph: its source rectangle in the font image, a draw offset and an
 * advance. p_Draw copies the rectangle to the line position plus the offset.
 */
package com.galsanix.ballerburgfree;

class c_Char {
	int m_x;
	int m_y;
	int m_width;
	int m_height;
	int m_xOffset;
	int m_yOffset;
	int m_xAdvance;
	int m_page;
	public c_Char m_Char_new(int t_x,int t_y,int t_w,int t_h,int t_xoff,int t_yoff,int t_xadv){
		m_x=t_x;
		m_y=t_y;
		m_width=t_w;
		m_height=t_h;
		m_xOffset=t_xoff;
		m_yOffset=t_yoff;
		m_xAdvance=t_xadv;
		m_page=0;
		return this;
	}
	public c_Char m_Char_new2(){
		return this;
	}
	public int p_Draw(c_Image t_fontImage,int t_linex,int t_liney){
		bb_graphics.g_DrawImageRect(t_fontImage,(float)(m_xOffset+t_linex),(float)(m_yOffset+t_liney),m_x,m_y,m_width,m_height,0);
		return 0;
	}
}

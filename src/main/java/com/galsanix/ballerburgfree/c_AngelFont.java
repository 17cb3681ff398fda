package com.galsanix.ballerburgfree;

class c_AngelFont{
	c_Image m_image=null;
	c_Char[] m_chars=new c_Char[256];
	c_IntMap2 m_kernPairs=new c_IntMap2().m_IntMap_new();
	/**
	 * The font stays empty until p_LoadFontFast gives it glyphs and the image.
	 */
	public final c_AngelFont m_AngelFont_new(String t_url){
		return this;
	}
	/**
	 * Reads `<url>.txt`, one glyph a line:
	 * `char id=65 x=0 y=0 width=30 height=64 xoffset=0 yoffset=0 xadvance=32`.
	 * x,y,width,height cut the glyph out of the image; the offsets place it from the pen position;
	 * xadvance moves the pen on. The keys come in this order, one space apart. Lines that are not
	 * `char` lines are skipped.
	 */
	public final void p_LoadFontFast(String t_url,c_Image t_image){
		m_image=t_image;
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadString(t_url+".txt"),"\n");
		for(String t_line : t_lines){
			String[] t_parts=bb_std_lang.split(t_line.trim()," ");
			if(t_parts[0].compareTo("char")!=0){
				continue;
			}
			// The values follow the key order above: id, x, y, width, height, xoffset, yoffset, xadvance.
			int[] t_v=new int[8];
			for(int t_k=0;t_k<8;t_k=t_k+1){
				t_v[t_k]=Integer.parseInt(bb_std_lang.slice(t_parts[t_k+1],t_parts[t_k+1].indexOf("=")+1));
			}
			m_chars[t_v[0]]=new c_Char().m_Char_new(t_v[1],t_v[2],t_v[3],t_v[4],t_v[5],t_v[6],t_v[7]);
		}
	}
	/**
	 * The kerning between two glyphs, 0 when none is stored.
	 */
	public final int p_Kerning(int t_first,int t_second){
		c_IntMap t_map=m_kernPairs.p_Get(t_first);
		if(t_map!=null){
			c_KernPair t_pair=t_map.p_Get(t_second);
			if(t_pair!=null){
				return t_pair.m_amount;
			}
		}
		return 0;
	}
	/**
	 * The pen advance over the whole text; characters without a glyph take no room.
	 */
	public final int p_TextWidth(String t_txt){
		int t_w=0;
		int t_prev=0;
		for(int t_i=0;t_i<t_txt.length();t_i=t_i+1){
			int t_c=t_txt.charAt(t_i);
			if(t_c<256 && m_chars[t_c]!=null){
				t_w+=p_Kerning(t_prev,t_c)+m_chars[t_c].m_xAdvance;
				t_prev=t_c;
			}
		}
		return t_w;
	}
	/**
	 * align 0 starts the text at x, 1 centres it on x, 2 ends it at x.
	 */
	public final int p_DrawText2(String t_txt,int t_x,int t_y,int t_align){
		t_x-=p_TextWidth(t_txt)*t_align/2;
		int t_prev=0;
		for(int t_i=0;t_i<t_txt.length();t_i=t_i+1){
			int t_c=t_txt.charAt(t_i);
			if(t_c<256 && m_chars[t_c]!=null){
				t_x+=p_Kerning(t_prev,t_c);
				m_chars[t_c].p_Draw(m_image,t_x,t_y);
				t_x+=m_chars[t_c].m_xAdvance;
				t_prev=t_c;
			}
		}
		return 0;
	}
}

/*
 * Describes a hit area that m_Create fills in. p_Check2 returns m_Was for a point inside the area
 * and 0 otherwise, including for types other than 0 and 1.
 */
package com.galsanix.ballerburgfree;

//***** ---- CLASS c_WertFeld ---- ******************
class c_WertFeld{// Extends Object
public final c_WertFeld m_WertFeld_new(){
	return this;
}
int m_Was=0;
int m_RestauH=0;
int m_RestauB=0;
int m_RestauY=0;
int m_RestauX=0;
int m_X=0;
int m_Y=0;
int m_B=0;
int m_H=0;
int m_Typ=0;
public static c_WertFeld m_Create(int t_Was,int t_X,int t_Y,int t_B,int t_H,int t_Typ,int t_RestauX,int t_RestauY,int t_RestauB,int t_RestauH){
	c_WertFeld t_loc=new c_WertFeld().m_WertFeld_new();
	t_loc.m_X=t_X;
	t_loc.m_Y=t_Y;
	t_loc.m_Was=t_Was;
	t_loc.m_B=t_B;
	t_loc.m_H=t_H;
	t_loc.m_Typ=t_Typ;
	t_loc.m_RestauX=t_RestauX;
	t_loc.m_RestauY=t_RestauY;
	t_loc.m_RestauB=t_RestauB;
	t_loc.m_RestauH=t_RestauH;
	return t_loc;
}
public final int p_Check2(int t_x,int t_y){
	int t_Ergebnis=0;
	int t_Typ2=m_Typ;
	if(t_Typ2==0){
		// The edges are inclusive, so X=10 and B=20 accept x from 10 to 30.
		if(t_x>=m_X && t_x<=m_X+m_B && t_y>=m_Y && t_y<=m_Y+m_H){
			t_Ergebnis=m_Was;
		}
	}else{
		if(t_Typ2==1){
			// field rotated by 45 degrees
			int t_xx=t_x-m_X;
			// A side of length B at 45 degrees spans B/√2 on each axis. With B=H=20, each span is
			// about 14.14 and the bounding square is about 28.28 wide. y is shifted by the B span
			// so the top corner sits at m_Y. The four conditions below cut off the corner
			// triangles of that square, so a point at (0,0) is rejected.
			float t_bwurz=(float)(Math.sqrt((float)Math.pow((float)(m_B),2.0)/2.0f));
			float t_hwurz=(float)(Math.sqrt((float)Math.pow((float)(m_H),2.0)/2.0f));
			int t_yy=(int)(t_y-m_Y+t_bwurz);
			if(t_xx>=0 && t_xx<=t_bwurz+t_hwurz && t_yy>=0 && t_yy<=t_bwurz+t_hwurz){
				if(!(t_xx<t_bwurz && t_yy<t_bwurz && t_bwurz-t_yy>t_xx) && !(t_xx<t_hwurz && t_yy>t_bwurz && t_xx<t_yy-t_bwurz) && !(t_xx>t_bwurz && t_yy<t_hwurz && t_xx-t_bwurz>t_yy) && !(t_xx>t_hwurz && t_yy>t_hwurz && t_xx+t_yy-2.0f*t_hwurz>t_bwurz)){
					t_Ergebnis=m_Was;
				}
			}
		}
	}
	return t_Ergebnis;
}
}

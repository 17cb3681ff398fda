// Stand-in for the engine's native layer: a renderer that keeps device pixels only for reading them back.
package com.galsanix.ballerburgfree;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import java.io.IOException;
import java.io.InputStream;

class gxtkGraphics{
	int width;
	int height;
	int[] pixels;
	float ix=1,iy,jx,jy=1,tx,ty;

	gxtkGraphics(){
		DisplayMetrics dm=BBGame.Game().GetActivity().getResources().getDisplayMetrics();
		width=dm.widthPixels;
		height=dm.heightPixels;
		pixels=new int[width*height];
	}
	int Width(){
		return width;
	}
	int Height(){
		return height;
	}
	int BeginRender(){
		return 1;
	}
	void EndRender(){
	}
	void DiscardGraphics(){
	}
	// The PNG's real size and pixels, or null when the file is missing.
	gxtkSurface LoadSurface(String path){
		InputStream in=BBGame.Game().OpenInputStream(path);
		if(in==null) return null;
		Bitmap bm;
		try{
			bm=BitmapFactory.decodeStream(in);
		}finally{
			try{ in.close(); }catch(IOException e){}
		}
		if(bm==null) return null;
		int w=bm.getWidth(),h=bm.getHeight();
		int[] px=new int[w*h];
		bm.getPixels(px,0,w,0,0,w,h);
		return new gxtkSurface(w,h,px);
	}
	gxtkSurface CreateSurface(int w,int h){
		return new gxtkSurface(w,h,new int[w*h]);
	}
	void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		this.ix=ix;
		this.iy=iy;
		this.jx=jx;
		this.jy=jy;
		this.tx=tx;
		this.ty=ty;
	}
	/**
	 * Color, alpha and blend are ignored in this stub, so DrawSurface2 never tints or blends
	 * additively, unlike the engine's renderer, which applies them to every draw.
	 */
	void SetColor(float r,float g,float b){
	}
	void SetAlpha(float a){
	}
	void SetBlend(int blend){
	}
	void Cls(float r,float g,float b){
		java.util.Arrays.fill(pixels,0xFF000000|((int)r&255)<<16|((int)g&255)<<8|((int)b&255));
	}
	/**
	 * Rectangles, lines and ovals leave the pixels unchanged in this stub, unlike the engine's
	 * renderer, which draws them in the current color.
	 */
	void DrawRect(float x,float y,float w,float h){
	}
	void DrawLine(float x1,float y1,float x2,float y2){
	}
	void DrawOval(float x,float y,float w,float h){
	}
	// Puts the surface part srcx,srcy,srcw,srch at x,y through the matrix, nearest pixel,
	// blended over the device by the surface's alpha.
	void DrawSurface2(gxtkSurface s,float x,float y,int srcx,int srcy,int srcw,int srch){
		float det=ix*jy-jx*iy;
		if(det==0) return;
		float minx=Float.MAX_VALUE,miny=Float.MAX_VALUE,maxx=-Float.MAX_VALUE,maxy=-Float.MAX_VALUE;
		for(int c=0;c<4;c++){
			float px=x+(c&1)*srcw,py=y+(c>>1)*srch;
			float dx=px*ix+py*jx+tx,dy=px*iy+py*jy+ty;
			minx=Math.min(minx,dx);
			maxx=Math.max(maxx,dx);
			miny=Math.min(miny,dy);
			maxy=Math.max(maxy,dy);
		}
		int x0=Math.max(0,Math.round(minx)),x1=Math.min(width,Math.round(maxx));
		int y0=Math.max(0,Math.round(miny)),y1=Math.min(height,Math.round(maxy));
		for(int dy=y0;dy<y1;dy++){
			for(int dx=x0;dx<x1;dx++){
				float px=dx+0.5f-tx,py=dy+0.5f-ty;
				float u=(jy*px-jx*py)/det-x,v=(ix*py-iy*px)/det-y;
				if(u<0 || v<0 || u>=srcw || v>=srch) continue;
				int sx=srcx+(int)u,sy=srcy+(int)v;
				if(sx<0 || sy<0 || sx>=s.width || sy>=s.height) continue;
				int src=s.pixels[sy*s.width+sx],a=src>>>24;
				if(a==255){
					pixels[dy*width+dx]=src;
				}else if(a>0){
					int dst=pixels[dy*width+dx],out=0xFF000000;
					for(int sh=0;sh<24;sh+=8){
						out|=((((src>>sh)&255)*a+((dst>>sh)&255)*(255-a))/255)<<sh;
					}
					pixels[dy*width+dx]=out;
				}
			}
		}
	}
	void ReadPixels(int[] dst,int x,int y,int w,int h,int offset,int pitch){
		for(int j=0;j<h;j++) System.arraycopy(pixels,(y+j)*width+x,dst,offset+j*pitch,w);
	}
}

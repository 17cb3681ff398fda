// Stand-in for the engine's native layer: an image surface that holds its pixels.
package com.galsanix.ballerburgfree;

class gxtkSurface{
	int width;
	int height;
	int[] pixels;

	gxtkSurface(int w,int h,int[] px){
		width=w;
		height=h;
		pixels=px;
	}
	int Width(){
		return width;
	}
	int Height(){
		return height;
	}
	void WritePixels(int[] src,int x,int y,int w,int h,int offset,int pitch){
		for(int j=0;j<h;j++) System.arraycopy(src,offset+j*pitch,pixels,(y+j)*width+x,w);
	}
}

/*
 * Starts background image loads and forwards each finished image, with its path, to
 * g_MyGame.p_ReceivedImage.
 */
package com.galsanix.ballerburgfree;

class c_LoaderClass implements c_IOnLoadImageComplete {
    public final c_LoaderClass m_LoaderClass_new() {
        return this;
    }

    public final void p_Load(String t_FileName, int t_Frames) {
        // A load is started only when the extracted extension compares equal to "png"; any other
        // file name returns without loading.
        if (bb_filepath.g_ExtractExt(t_FileName).compareTo("ogg") != 0 && bb_filepath.g_ExtractExt(t_FileName).compareTo("png") == 0) {
            bb_asyncloaders.g_LoadImageAsync(t_FileName, t_Frames, c_Image.m_DefaultFlags, this);
        }
    }

    public final void p_OnLoadImageComplete(c_Image t_bild, String t_path, c_IAsyncEventSource t_source) {
        bb_.g_MyGame.p_ReceivedImage(t_bild, t_path);
    }
}

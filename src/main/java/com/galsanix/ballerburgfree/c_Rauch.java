/*
 * Manages short animated sprites drawn from a shared 14-frame image and kept in the static
 * m_Liste. m_StartUp must load m_Bild before any drawing. m_Add throttles creation through
 * g_MyGame.m_RauchTimer. m_MaleAlle draws each entry once per call and removes it when its frame
 * counter wraps back to 0.
 */
package com.galsanix.ballerburgfree;

class c_Rauch {
    float m_X = 0.0f;
    float m_Y = 0.0f;
    int m_Rotation = 0;
    int m_Klein = 0;
    int m_RauchStep = 0;
    int m_Timer = 0;
    static c_Image m_Bild;
    static c_List8 m_Liste;

    public static void m_StartUp() {
        m_Bild = bb_graphics.g_LoadImage2("Rauch.png", 90, 100, 14, c_Image.m_DefaultFlags);
        m_Bild.p_SetHandle(44.0f, 88.0f);
    }

    public final c_Rauch m_Rauch_new() {
        return this;
    }

    public static void m_Add(int t_X, int t_Y, int t_IstKlein) {
        // The shared timer lets at most one entry through per 50 ms, across all callers. Calls in
        // between are dropped rather than queued.
        if (bb_.g_MyGame.m_RauchTimer <= bb_app.g_Millisecs()) {
            c_Rauch t_loc = new c_Rauch().m_Rauch_new();
            bb_.g_MyGame.m_RauchTimer = bb_app.g_Millisecs() + 50;
            t_loc.m_X = (float) t_X;
            t_loc.m_Y = (float) t_Y;
            t_loc.m_Rotation = (int) bb_random.g_Rnd2(-90.0f, 90.0f);
            t_loc.m_Klein = t_IstKlein;
            m_Liste.p_AddLast8(t_loc);
        }
    }

    public final void p_Male() {
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(this.m_X, this.m_Y);
        this.m_Y -= 1.0f;
        this.m_X += bb_.g_MyGame.m_Wind * 150.0f;
        if (this.m_Klein == 1) {
            bb_graphics.g_Scale(0.6f, 0.6f);
        }
        // Outside the X range 300 to 700 the scale is uniform. Inside it, the horizontal factor is
        // doubled, so at step 5 it is 1.0 wide and 0.5 high.
        if (this.m_X <= 300.0f || this.m_X >= 700.0f) {
            bb_graphics.g_Scale(((float) this.m_RauchStep) * 0.1f, ((float) this.m_RauchStep) * 0.1f);
        } else {
            bb_graphics.g_Scale(((float) this.m_RauchStep) * 0.2f, ((float) this.m_RauchStep) * 0.1f);
        }
        bb_graphics.g_Rotate((float) this.m_Rotation);
        // The second argument to g_Dividiere is 1 at step 7 and rises to 8 at step 0 and 7 at step
        // 13.
        bb_graphics.g_SetAlpha(bb_.g_Dividiere(0.5f, 1.0f + ((float) bb_math.g_Abs(this.m_RauchStep - 7))));
        bb_graphics.g_DrawImage(m_Bild, 0.0f, 0.0f, this.m_RauchStep);
        if (this.m_Timer < bb_app.g_Millisecs()) {
            // The hold time uses the step before the increment, so step s+1 lasts about s×20 ms;
            // for example frame 13 lasts about 240 ms. After 13 the counter wraps to 0.
            this.m_Timer = bb_app.g_Millisecs() + (this.m_RauchStep * 20);
            this.m_RauchStep = (this.m_RauchStep + 1) % 14;
        }
        bb_graphics.g_PopMatrix();
    }

    public static void m_MaleAlle() {
        if (m_Liste.p_Count() == 0) {
            // With nothing in the list, the throttle is reset, so the next m_Add call is accepted
            // at once.
            bb_.g_MyGame.m_RauchTimer = 0;
        }
        c_Enumerator12 t_ = m_Liste.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            c_Rauch t_loc = t_.p_NextObject();
            t_loc.p_Male();
            // A new entry starts at step 0 with m_Timer 0, so its first p_Male moves it to step 1
            // before this check, once g_Millisecs is above 0. Only a wrap from 13 leaves it at 0.
            if (t_loc.m_RauchStep == 0) {
                m_Liste.p_Remove3(t_loc);
            }
        }
    }
}

/*
 * Holds a random offset, direction, color and due time, all set by p_Create.
 */
package com.galsanix.ballerburgfree;

class c_RocketClass {
    int m_FrameStep = 0;
    int m_Time = 0;
    int m_X = 0;
    int m_Y = 0;
    int m_Dir = 0;
    int m_Color = 0;

    public final c_RocketClass m_RocketClass_new() {
        return this;
    }

    public final void p_Create(int t_add) {
        this.m_X = (int) bb_random.g_Rnd2(-30.0f, 30.0f);
        this.m_Y = (int) bb_random.g_Rnd2(-30.0f, 30.0f);
        this.m_Dir = (int) bb_random.g_Rnd3(2.0f);
        this.m_Color = (int) bb_random.g_Rnd3(19.0f);
        // The due time is now plus t_add, shifted by a random amount between -500 and 500 ms. The
        // sum is computed in float and then truncated to int.
        this.m_Time = (int) (((float) (bb_app.g_Millisecs() + t_add)) + bb_random.g_Rnd2(-500.0f, 500.0f));
    }
}

/*
 * A point with a velocity that p_MoveParticle advances, draws, and reports once it has fallen past
 * Y 200.
 */
package com.galsanix.ballerburgfree;

class c_Particle {
    float m_X = 0.0f;
    float m_Y = 0.0f;
    float m_speedX = 0.0f;
    float m_speedY = 0.0f;

    public final c_Particle m_Particle_new() {
        return this;
    }

    public final int p_MoveParticle(int t_addX, int t_addY) {
        this.m_X += this.m_speedX;
        this.m_Y += this.m_speedY;
        // Vertical speed grows by ten percent each call; for example 2 becomes 2.2, then 2.42. A
        // speed of 0 stays 0.
        this.m_speedY *= 1.1f;
        int t_Zufall = (int) bb_random.g_Rnd2(50.0f, 150.0f);
        bb_graphics.g_SetColor((float) t_Zufall, (float) t_Zufall, (float) t_Zufall);
        bb_graphics.g_DrawRect(this.m_X + ((float) t_addX), this.m_Y + ((float) t_addY), 4.0f, 4.0f);
        // The return value is X cut to an int, but only below Y 200. A particle there whose X
        // truncates to 0 returns the same 0 as one still in flight.
        if (this.m_Y > 200.0f) {
            return (int) this.m_X;
        }
        return 0;
    }
}

package com.galsanix.ballerburgfree;

import static org.junit.Assert.*;

import org.junit.Test;

/** The rules that aiming and firing rest on, called on the real objects of a started game. */
public class CastleRulesTest extends GameTestBase{
	static int m_Leer(int[] t_a){
		int t_n=0;
		for(int t_v:t_a){
			if(t_v==0){
				t_n++;
			}
		}
		return t_n;
	}

	@Test
	public void terrainFromASeed(){
		p_Start();
		for(int t_s=1;t_s<=400;t_s+=7){
			m_game.m_TiefenSeed=t_s*9973;
			m_game.p_CreateTiefenFeld();
			int[] t_f=m_game.m_TiefenFeld.clone();
			int t_seed=m_game.m_TiefenSeed;
			for(int t_i=0;t_i<=250;t_i++){
				assertTrue(t_f[t_i]>=-100 && t_f[t_i]<=700);
				if(t_i>0){
					assertTrue(Math.abs(t_f[t_i]-t_f[t_i-1])<=49);
				}
			}
			assertEquals(0,Math.min(t_f[0],t_f[250]));
			// the seed that was kept gives the same field again
			m_game.p_CreateTiefenFeld();
			assertEquals(t_seed,m_game.m_TiefenSeed);
			assertArrayEquals(t_f,m_game.m_TiefenFeld);
		}
	}

	@Test
	public void castleHitsAndLoosePieces(){
		p_NewGame();
		c_BurgenClass t_b=m_game.m_BurgenL;
		int[] t_a=t_b.m_BurgArray;
		// the grab leaves the 15 rows above the castle empty
		assertEquals(0,t_b.p_Check(120,5,0,5));
		assertEquals(0,t_b.m_Defekte);
		// a flat shot into the wall: the hit point and the path behind it are cut out
		int t_vorher=m_Leer(t_a);
		int t_n=t_b.p_Check(60,120,6,2);
		assertEquals(0,t_a[120*240+60]);
		assertEquals(0,t_a[117*240+51]);
		assertEquals(m_Leer(t_a)-t_vorher,t_b.m_Defekte);
		assertEquals(t_b.m_Defekte,t_n);
		assertEquals(0,t_b.m_SchwererTreffer);
		// hits on the values: cannon, money, balls, flag, king; each hit tells its own pixels
		int t_n2=t_b.p_Check(30,60,0,5);
		assertTrue(t_n2>0);
		assertEquals(t_n+t_n2,t_b.m_LeichteTreffer);
		// a ball between two rows is tested at its own pixel, not at the hole 120 columns on
		assertTrue(t_b.p_Check(180,119.5f,0,5)>0);
		assertEquals(0,t_b.m_KanoneLebt);
		assertEquals(0,t_a[60*240+30]);
		t_b.p_Check(207,190,0,5);
		assertEquals(0,t_b.m_GeldVorrat);
		t_b.p_Check(168,205,0,5);
		assertEquals(0,t_b.m_KugelVorrat);
		t_b.p_Check(111,70,0,5);
		assertEquals(0,t_b.m_FahneLebt);
		t_b.p_Check(115,170,0,5);
		assertEquals(1,t_b.m_SchwererTreffer);
		// a block cut loose from the ground falls away, the rest stays
		c_BurgenClass t_r=m_game.m_BurgenR;
		int[] t_ra=t_r.m_BurgArray;
		for(int t_y=57;t_y<=83;t_y++){
			for(int t_x=111;t_x<=151;t_x++){
				if(t_y<62 || t_y>78 || t_x<116 || t_x>146){
					t_ra[t_y*240+t_x]=0;
				}
			}
		}
		assertEquals(1,t_r.m_FahneLebt);
		assertEquals(17*31,t_r.p_SammleAlleEinzelnen());
		assertEquals(17*31,t_r.m_Defekte);
		assertEquals(0,t_ra[70*240+131]);
		assertNotEquals(0,t_ra[70*240+100]);
		assertEquals(0,t_r.m_FahneLebt);
		assertEquals(1,t_r.m_KanoneLebt);
		assertEquals(0,t_r.p_SammleAlleEinzelnen());
		// stones rebuild from the original picture, never more than there are stones
		t_r.m_Steine=10;
		t_vorher=m_Leer(t_ra);
		assertEquals(0,t_r.p_RestauriereKreis(131,70,15,1));
		assertEquals(10,t_vorher-m_Leer(t_ra));
		assertEquals(0,t_r.m_Steine);
		assertEquals(17*31-10,t_r.m_Defekte);
		t_r.p_RestauriereKreis(131,70,15,1);
		assertEquals(10,t_vorher-m_Leer(t_ra));
	}

	@Test
	public void flightAndLanding(){
		p_NewGame();
		c_Game t_g=m_game;
		c_BurgenClass t_r=t_g.m_BurgenR;
		c_Game.m_SchussAb=1;
		// a rising ball is not tested against the castle
		p_Ball(820,t_r.m_Y+120,2,-3);
		t_g.p_CheckBurgen();
		assertEquals(0,c_Game.m_Treffer);
		// off the field on the left: the rider sets out, the ball lands outside
		t_g.m_ReiterPhase=1;
		p_Ball(-15,300,-2,3);
		t_g.p_CheckBurgen();
		assertEquals(3,c_Game.m_Treffer);
		assertEquals(1,t_g.m_WoGelandet);
		assertEquals(500,t_g.m_TrefferX);
		assertEquals(2,t_g.m_ReiterPhase);
		assertEquals(0,t_g.m_SpeedX,0);
		// the rider rides out and back and brings a ball to the castle not on turn
		int t_kugelnL=t_g.m_BurgenL.m_KugelVorrat,t_kugelnR=t_r.m_KugelVorrat;
		for(int t_i=0;t_i<200 && t_g.m_ReiterPhase!=1;t_i++){
			t_g.m_ReiterTimer=0;
			t_g.p_ReiterStept();
		}
		assertEquals(1,t_g.m_ReiterPhase);
		assertEquals(t_kugelnR+1,t_r.m_KugelVorrat);
		assertEquals(t_kugelnL,t_g.m_BurgenL.m_KugelVorrat);
		// falling into the right castle's wall: it slows by what this hit cut, not by earlier damage
		t_r.m_LeichteTreffer=1000;
		p_Ball(820,t_r.m_Y+120,2,3);
		t_g.p_CheckBurgen();
		assertEquals(2,c_Game.m_Treffer);
		assertEquals(5,t_g.m_WoGelandet);
		assertTrue(t_r.m_Defekte>0);
		assertEquals(1,t_r.m_WurdeGetroffen);
		assertEquals(1,t_g.m_BurgenL.m_HatGetroffen);
		assertTrue(t_g.m_SpeedX<2 && t_g.m_SpeedX>1);
		// the king of the right castle: the game is over
		p_Ball(885,t_r.m_Y+170,0,3);
		t_g.p_CheckBurgen();
		assertEquals(6,t_g.m_WoGelandet);
		assertEquals(1,t_g.m_GameOver);
		assertEquals(3,c_Game.m_Treffer);
		// on the ground in the left half: smoke, birds may rise, the ball rolls out
		t_g.m_GameOver=0;
		t_g.m_TiefenFeld[100]=450;
		t_g.m_RauchTimer=0;
		int t_rauch=c_Rauch.m_Liste.p_Count();
		p_Ball(400,360,3,4);
		t_g.p_CheckTiefenFeld();
		assertEquals(1,c_Game.m_Treffer);
		assertEquals(3,t_g.m_WoGelandet);
		assertEquals(400,t_g.m_TrefferX);
		assertEquals(t_rauch+1,c_Rauch.m_Liste.p_Count());
		assertTrue(t_g.m_VogelTimer>bb_app.g_Millisecs());
		assertEquals(2.1f,t_g.m_SpeedX,0.001f);
		for(int t_i=0;t_i<20 && c_Game.m_Treffer==1;t_i++){
			t_g.p_CheckTiefenFeld();
		}
		assertEquals(3,c_Game.m_Treffer);
		assertEquals(1111,t_g.m_SchussX,0);
		// below the field
		p_Ball(600,1005,0,3);
		t_g.p_CheckTiefenFeld();
		assertEquals(1,t_g.m_WoGelandet);
		assertEquals(3,c_Game.m_Treffer);
	}
	void p_Ball(float t_x,float t_y,float t_sx,float t_sy){
		m_game.m_SchussX=t_x;
		m_game.m_SchussY=t_y;
		m_game.m_SpeedX=t_sx;
		m_game.m_SpeedY=t_sy;
		m_game.m_WoGelandet=0;
		c_Game.m_Treffer=0;
	}
}

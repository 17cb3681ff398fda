package com.galsanix.ballerburgfree;

class c_Game extends c_App {

    c_LoaderClass m_Loader = null;
    String m_SprachKuerzel = "";
    c_AngelFont m_Verdana = null;
    int m_Doppelt = 1;
    c_Image m_Dracula = null;
    c_Image m_GegnerFoto = null;
    c_Image m_Merlin = null;
    c_Image m_Wiking = null;
    c_Image m_Einstein = null;
    c_Image m_QueenMum = null;
    c_Image m_Abt = null;
    c_Image m_Ruepel = null;
    c_Image m_Winter = null;
    c_Image m_BergWinter = null;
    c_Image m_OriginalBerg = null;
    c_Image m_Sommer = null;
    c_Image m_BergSommer = null;
    c_Image m_BlauKoenig = null;
    c_Image m_RotKoenig = null;
    c_Image m_SpielerFoto = null;
    c_Image m_Princess = null;
    c_Image m_Eduard = null;
    int m_LadeStufe = 0;
    int m_BilderZahl = 0;
    String m_Limitation = "";
    c_Image m_KanoneMenu = null;
    /**
     * The chain fills only slots 0 to 7. Slot 8 is never set or centred here.
     */
    c_Image m_Headline[] = new c_Image[9];
    c_Image m_RotBlau = null;
    c_Image m_RotComputer = null;
    c_Image m_RotInter = null;
    c_Image m_Zahnrad = null;
    c_Image m_Manual = null;
    c_Image m_NewGameIcon = null;
    c_Image m_ExitButton = null;
    c_Image m_ReturnButton = null;
    c_Image m_Check = null;
    c_Image m_MenuSanduhr = null;
    c_Image m_Lupe = null;
    c_Image m_Email = null;
    c_Image m_WinterIcon = null;
    c_Image m_MondSonne = null;
    c_Image m_SonneMond = null;
    c_Image m_News = null;
    c_Image m_Buch = null;
    c_Image m_FahneKanonePulver = null;
    c_Image m_NameStift = null;
    c_Image m_Wappen = null;
    c_Image m_ResetButton = null;
    c_Image m_Galsanix = null;
    c_Image m_SpielerWechsel = null;
    c_Image m_SandUhrEnde = null;
    c_Image m_UhrStrip = null;
    c_Image m_YouWin = null;
    c_Image m_GameOverImage = null;
    c_Image m_Gesten = null;
    c_Image m_Pulverhaufen = null;
    c_Image m_GoldRohr = null;
    c_Image m_Rohr = null;
    c_Image m_GutWagen = null;
    c_Image m_Wagen = null;
    c_Image m_RostRohr = null;
    c_Image m_RostWagen = null;
    c_Image m_Markt = null;
    c_Image m_Einkauf = null;
    c_Image m_Ring = null;
    c_Image m_LeerKnopf = null;
    c_Image m_ExitKnopf = null;
    c_Image m_Traurig = null;
    c_Image m_Angst = null;

    // Stores each loaded image by its file name and asks the loader for the next file in the chain.
    public final void p_ReceivedImage(c_Image m_Image1, String m_ImageName) {
        // Each branch stores its image and requests exactly one more file, so only one load is
        // pending at a time. A name that matches no branch requests nothing, and the chain stalls
        // there.
        String m_Image = m_ImageName;
        // compareTo returns 0 only for an exact, case-sensitive match of the file name.
        if (m_Image.compareTo("Check.png") == 0) {
            m_Check = m_Image1;
            m_Loader.p_Load("ExitKnopf.png", 1);
        } else if (m_Image.compareTo("ExitKnopf.png") == 0) {
            m_ExitKnopf = m_Image1;
            m_Loader.p_Load("ExitButton.png", 1);
        } else if (m_Image.compareTo("ExitButton.png") == 0) {
            m_ExitButton = m_Image1;
            bb_.g_CenterImage(this.m_ExitButton);
            m_Loader.p_Load("ReturnButton.png", 1);
        } else if (m_Image.compareTo("ReturnButton.png") == 0) {
            m_ReturnButton = m_Image1;
            bb_.g_CenterImage(this.m_ReturnButton);
            m_Loader.p_Load("ResetButton.png", 1);
        } else if (m_Image.compareTo("ResetButton.png") == 0) {
            m_ResetButton = m_Image1;
            bb_.g_CenterImage(this.m_ResetButton);
            m_Loader.p_Load("unicode_64.png", 1);
        } else if (m_Image.compareTo("unicode_64.png") == 0) {
            c_Image m_p_Fonti = m_Image1;
            // The font sheet is kept only inside m_Verdana. That field starts as null, so it must
            // be assigned before the chain reaches this step, or this call throws.
            m_Verdana.p_LoadFontFast("unicode_64", m_p_Fonti);
            m_Loader.p_Load("Buch.png", 1);
        } else if (m_Image.compareTo("Buch.png") == 0) {
            m_Buch = m_Image1;
            bb_.g_CenterImage(this.m_Buch);
            m_Loader.p_Load("LeerKnopf.png", 1);
        } else if (m_Image.compareTo("LeerKnopf.png") == 0) {
            m_LeerKnopf = m_Image1;
            // This request, the hourglass strip and the gestures pass a second argument other than
            // 1. Every other file in the chain passes 1.
            m_Loader.p_Load("Wappen.png", 7);
        } else if (m_Image.compareTo("Wappen.png") == 0) {
            m_Wappen = m_Image1;
            m_Loader.p_Load("NameStift.png", 1);
        } else if (m_Image.compareTo("NameStift.png") == 0) {
            m_NameStift = m_Image1;
            m_NameStift.p_SetHandle(100.0f, 100.0f);
            m_Loader.p_Load("Ring.png", 1);
        } else if (m_Image.compareTo("Ring.png") == 0) {
            m_Ring = m_Image1;
            m_Loader.p_Load("SonneMond.png", 1);
            // The limitation text is read in the same callback as the next image request. Its file
            // name also carries the language code.
            this.m_Limitation = bb_app.g_LoadString(c_Trans.m_late("Limitation" + m_SprachKuerzel + ".txt"));
        } else if (m_Image.compareTo("SonneMond.png") == 0) {
            m_SonneMond = m_Image1;
            bb_.g_CenterImage(this.m_SonneMond);
            m_Loader.p_Load("MondSonne.png", 1);
        } else if (m_Image.compareTo("MondSonne.png") == 0) {
            m_MondSonne = m_Image1;
            bb_.g_CenterImage(this.m_MondSonne);
            m_Loader.p_Load("WinterIcon.png", 1);
        } else if (m_Image.compareTo("WinterIcon.png") == 0) {
            m_WinterIcon = m_Image1;
            bb_.g_CenterImage(this.m_WinterIcon);
            m_Loader.p_Load("Lupe.png", 1);
        } else if (m_Image.compareTo("Lupe.png") == 0) {
            m_Lupe = m_Image1;
            bb_.g_CenterImage(this.m_Lupe);
            m_Loader.p_Load("Email.png", 1);
        } else if (m_Image.compareTo("Email.png") == 0) {
            m_Email = m_Image1;
            bb_.g_CenterImage(this.m_Email);
            m_Loader.p_Load("News.png", 1);
        } else if (m_Image.compareTo("News.png") == 0) {
            m_News = m_Image1;
            bb_.g_CenterImage(this.m_News);
            m_Loader.p_Load("Manual.png", 1);
        } else if (m_Image.compareTo("Manual.png") == 0) {
            m_Manual = m_Image1;
            bb_.g_CenterImage(this.m_Manual);
            m_Loader.p_Load("MenuSanduhr.png", 1);
        } else if (m_Image.compareTo("MenuSanduhr.png") == 0) {
            m_MenuSanduhr = m_Image1;
            bb_.g_CenterImage(this.m_MenuSanduhr);
            m_Loader.p_Load("Zahnrad.png", 1);
        } else if (m_Image.compareTo("Zahnrad.png") == 0) {
            m_Zahnrad = m_Image1;
            bb_.g_CenterImage(this.m_Zahnrad);
            m_Loader.p_Load("NewGameIcon.png", 1);
        } else if (m_Image.compareTo("NewGameIcon.png") == 0) {
            m_NewGameIcon = m_Image1;
            bb_.g_CenterImage(this.m_NewGameIcon);
            m_Loader.p_Load("TextMenu" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextMenu" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[0] = m_Image1;
            m_Loader.p_Load("TextPlayer" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextPlayer" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[1] = m_Image1;
            m_Loader.p_Load("TextSettings" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextSettings" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[2] = m_Image1;
            m_Loader.p_Load("TextCastle" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextCastle" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[3] = m_Image1;
            m_Loader.p_Load("TextMarket" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextMarket" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[5] = m_Image1;
            m_Loader.p_Load("TextHilfe" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextHilfe" + m_SprachKuerzel + ".png") == 0) {
            this.m_Headline[6] = m_Image1;
            m_Loader.p_Load("TextPause.png", 1);
        } else if (m_Image.compareTo("TextPause.png") == 0) {
            this.m_Headline[7] = m_Image1;
            m_Loader.p_Load("TextCannon" + m_SprachKuerzel + ".png", 1);
        } else if (m_Image.compareTo("TextCannon" + m_SprachKuerzel + ".png") == 0) {
            // Slot 4 is filled last, after slots 5 to 7, so this loop runs only once every slot
            // from 0 to 7 holds an image. Moving the loop to an earlier branch would reach slots
            // not yet loaded.
            this.m_Headline[4] = m_Image1;
            for (int m_img = 0; m_img <= 7; m_img = m_img + 1) {
                bb_.g_CenterImage(this.m_Headline[m_img]);
            }
            m_Loader.p_Load("Galsanix.png", 1);
        } else if (m_Image.compareTo("Galsanix.png") == 0) {
            m_Galsanix = m_Image1;
            bb_.g_CenterImage(this.m_Galsanix);
            m_Loader.p_Load("KanoneMenu.png", 1);
        } else if (m_Image.compareTo("KanoneMenu.png") == 0) {
            m_KanoneMenu = m_Image1;
            m_Loader.p_Load("RotBlau.png", 1);
        } else if (m_Image.compareTo("RotBlau.png") == 0) {
            m_RotBlau = m_Image1;
            bb_.g_CenterImage(this.m_RotBlau);
            m_Loader.p_Load("RotComputer.png", 1);
        } else if (m_Image.compareTo("RotComputer.png") == 0) {
            m_RotComputer = m_Image1;
            bb_.g_CenterImage(this.m_RotComputer);
            m_Loader.p_Load("RotInter.png", 1);
        } else if (m_Image.compareTo("RotInter.png") == 0) {
            m_RotInter = m_Image1;
            bb_.g_CenterImage(this.m_RotInter);
            m_Loader.p_Load("FahneKanonePulver.png", 1);
        } else if (m_Image.compareTo("FahneKanonePulver.png") == 0) {
            m_FahneKanonePulver = m_Image1;
            bb_.g_CenterImage(this.m_FahneKanonePulver);
            m_Loader.p_Load("Sommer.png", 1);
        } else if (m_Image.compareTo("Sommer.png") == 0) {
            // The summer image also becomes the shared sky, so summer is the starting season.
            bb_.g_Himmel = m_Image1;
            m_Sommer = m_Image1;
            m_Loader.p_Load("Winter.png", 1);
        } else if (m_Image.compareTo("Winter.png") == 0) {
            m_Winter = m_Image1;
            m_Loader.p_Load("Marktplatz.png", 1);
        } else if (m_Image.compareTo("Marktplatz.png") == 0) {
            m_Markt = m_Image1;
            // The negative offsets move the handle outside the image's top-left corner.
            this.m_Markt.p_SetHandle(-61.0f, -141.0f);
            m_Loader.p_Load("Einkauf.png", 1);
        } else if (m_Image.compareTo("Einkauf.png") == 0) {
            m_Einkauf = m_Image1;
            m_Loader.p_Load("BergSommer.png", 1);
        } else if (m_Image.compareTo("BergSommer.png") == 0) {
            m_BergSommer = m_Image1;
            // Both fields refer to the same image object, so the summer mountain stays reachable
            // through m_OriginalBerg even if m_BergSommer is later reassigned.
            m_OriginalBerg = m_Image1;
            m_Loader.p_Load("BergWinter.png", 1);
        } else if (m_Image.compareTo("BergWinter.png") == 0) {
            m_BergWinter = m_Image1;
            m_Loader.p_Load("SandUhrLeer.png", 1);
        } else if (m_Image.compareTo("SandUhrLeer.png") == 0) {
            m_SandUhrEnde = m_Image1;
            m_Loader.p_Load("SandUhrStrip.png", 20);
        } else if (m_Image.compareTo("SandUhrStrip.png") == 0) {
            m_UhrStrip = m_Image1;
            m_Loader.p_Load("RotKoenig.png", 1);
        } else if (m_Image.compareTo("RotKoenig.png") == 0) {
            m_RotKoenig = m_Image1;
            // Every portrait uses the handle 120, 330, so swapping m_SpielerFoto or m_GegnerFoto
            // between portraits keeps the same anchor point.
            this.m_RotKoenig.p_SetHandle(120.0f, 330.0f);
            // The player photo is the same object as the red king. The second handle call sets the
            // same offset again on that same image.
            m_SpielerFoto = this.m_RotKoenig;
            this.m_SpielerFoto.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Ruepel.png", 1);
        } else if (m_Image.compareTo("Ruepel.png") == 0) {
            m_Ruepel = m_Image1;
            this.m_Ruepel.p_SetHandle(120.0f, 330.0f);
            // The opponent photo starts as the same object as the Ruepel portrait.
            m_GegnerFoto = this.m_Ruepel;
            this.m_GegnerFoto.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Einstein.png", 1);
        } else if (m_Image.compareTo("Einstein.png") == 0) {
            m_Einstein = m_Image1;
            this.m_Einstein.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Eduard.png", 1);
        } else if (m_Image.compareTo("Eduard.png") == 0) {
            m_Eduard = m_Image1;
            this.m_Eduard.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Gesten.png", 9);
        } else if (m_Image.compareTo("Gesten.png") == 0) {
            m_Gesten = m_Image1;
            m_Loader.p_Load("QueenMum.png", 1);
        } else if (m_Image.compareTo("QueenMum.png") == 0) {
            m_QueenMum = m_Image1;
            this.m_QueenMum.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Dracula.png", 1);
        } else if (m_Image.compareTo("Dracula.png") == 0) {
            m_Dracula = m_Image1;
            this.m_Dracula.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Abt.png", 1);
        } else if (m_Image.compareTo("Abt.png") == 0) {
            m_Abt = m_Image1;
            this.m_Abt.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Princess.png", 1);
        } else if (m_Image.compareTo("Princess.png") == 0) {
            m_Princess = m_Image1;
            this.m_Princess.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Merlin.png", 1);
        } else if (m_Image.compareTo("Merlin.png") == 0) {
            m_Merlin = m_Image1;
            this.m_Merlin.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("Wiking.png", 1);
        } else if (m_Image.compareTo("Wiking.png") == 0) {
            m_Wiking = m_Image1;
            this.m_Wiking.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("BlauKoenig.png", 1);
        } else if (m_Image.compareTo("BlauKoenig.png") == 0) {
            m_BlauKoenig = m_Image1;
            this.m_BlauKoenig.p_SetHandle(120.0f, 330.0f);
            m_Loader.p_Load("SpielerWechsel.png", 1);
        } else if (m_Image.compareTo("SpielerWechsel.png") == 0) {
            m_SpielerWechsel = m_Image1;
            this.m_SpielerWechsel.p_SetHandle(214.0f, 214.0f);
            m_Loader.p_Load("RostigRohr.png", 1);
        } else if (m_Image.compareTo("RostigRohr.png") == 0) {
            m_RostRohr = m_Image1;
            // The rusty barrel is the starting barrel. m_Rohr and m_RostRohr hold the same image
            // until one of them is reassigned.
            m_Rohr = m_Image1;
            m_Loader.p_Load("GoldRohr.png", 1);
        } else if (m_Image.compareTo("GoldRohr.png") == 0) {
            m_GoldRohr = m_Image1;
            m_Loader.p_Load("RostigWagen.png", 1);
        } else if (m_Image.compareTo("RostigWagen.png") == 0) {
            m_RostWagen = m_Image1;
            // The rusty carriage is likewise the starting carriage, shared by m_Wagen and
            // m_RostWagen.
            m_Wagen = m_Image1;
            m_Loader.p_Load("NurWagen.png", 1);
        } else if (m_Image.compareTo("NurWagen.png") == 0) {
            m_GutWagen = m_Image1;
            m_Loader.p_Load("Pulverhaufen.png", 1);
        } else if (m_Image.compareTo("Pulverhaufen.png") == 0) {
            m_Pulverhaufen = m_Image1;
            // Button setup runs here, once every file earlier in the chain has been stored.
            c_ButtonClass.m_StartUp(m_Doppelt);
            m_Loader.p_Load("GameOver.png", 1);
        } else if (m_Image.compareTo("GameOver.png") == 0) {
            m_GameOverImage = m_Image1;
            // Game over and win screens share the handle 136, 90, so they draw at the same anchor
            // point.
            this.m_GameOverImage.p_SetHandle(136.0f, 90.0f);
            m_Loader.p_Load("YouWin.png", 1);
        } else if (m_Image.compareTo("YouWin.png") == 0) {
            m_YouWin = m_Image1;
            this.m_YouWin.p_SetHandle(136.0f, 90.0f);
            m_Loader.p_Load("Traurig.png", 1);
        } else if (m_Image.compareTo("Traurig.png") == 0) {
            m_Traurig = m_Image1;
            // Castle setup runs at this point in the chain, after the Traurig image is stored.
            c_BurgenClass.m_StartUp();
            m_Loader.p_Load("Angst.png", 1);
        } else if (m_Image.compareTo("Angst.png") == 0) {
            m_Angst = m_Image1;
            // This is the only branch that requests no further file. Setting the stage to 9 is the
            // sole signal here that the chain has finished.
            this.m_LadeStufe = 9;
        }
        // This counts every callback, including names that match no branch, so it tallies calls
        // rather than stored images. A run that starts at Check.png and completes raises it by 65.
        m_BilderZahl = m_BilderZahl + 1;
    }
}

package com.velratia.znek;

import static org.junit.Assert.assertEquals;

import com.velratia.znek.view.main.ai.trans.TransLanguageData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void languageChoiceRoundTripsThroughJson() {
        TransLanguageData data = new TransLanguageData();
        data.setLangKey("en");
        String json = TransLanguageData.toJson(data);
        assertEquals("en", new com.google.gson.Gson().fromJson(json, TransLanguageData.class).getLangKey());
        assertEquals("Znek", App.getContext().getString(R.string.app_name));
    }
}

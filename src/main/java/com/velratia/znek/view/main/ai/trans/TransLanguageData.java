/*
 * Holds one translation language as Gson reads and writes it: a display label, the key sent for
 * translation, a synthesis voice name and a recognition language code. toJson gives the string
 * form that TransAiActivity parses back from preferences.
 */
package com.velratia.znek.view.main.ai.trans;

import com.google.gson.Gson;

public class TransLanguageData {

    private String lau;
    private String langLau;
    private String langKey;
    private String voiceName;
    private String iatLanguage;

    public String getIatLanguage() {
        return iatLanguage;
    }

    public void setIatLanguage(String iatLanguage) {
        this.iatLanguage = iatLanguage;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getLau() {
        return lau;
    }

    public void setLau(String lau) {
        this.lau = lau;
    }

    public String getLangLau() {
        return langLau;
    }

    public void setLangLau(String langLau) {
        this.langLau = langLau;
    }

    public String getLangKey() {
        return langKey;
    }

    public void setLangKey(String langKey) {
        this.langKey = langKey;
    }

    public static String toJson(TransLanguageData bean) {
        // Gson uses the field names as JSON keys, so renaming a field stops strings saved earlier
        // from filling it.
        Gson gson = new Gson();
        return gson.toJson(bean);
    }
}

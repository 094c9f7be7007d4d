/*
 * Shows a vertical list of translation languages and saves the one the user taps as either the
 * source or the target language. initVariables reads the caller's Intent into mTransTxt and mType,
 * then initView builds the list through initUI, so both fields must be set before initView runs.
 * The adapter marks the row whose localized name equals mTransTxt, and a tap comes back through
 * setText, which writes the choice as JSON to shared preferences and closes the screen.
 */
package com.velratia.znek.view.main.ai.trans;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velratia.znek.R;
import com.velratia.znek.utils.SPUtils;
import com.velratia.znek.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectTransBinding;

/**
 * 描述：选择需要翻译的语音
 */
public class SelectTransActivity extends BaseActivity<SelectTransBinding> {

    /**
     * KEY_TITLE carries the localized name of the language currently chosen, which the adapter
     * compares against each row's label to place the check mark; KEY_TYPE picks which preference
     * key a tap is saved under.
     */
    public static final String KEY_TITLE="key_title";
    public static final String KEY_TYPE="key_type";

    public static SelectTransActivity newInstance() {
        return new SelectTransActivity();
    }

    /**
     * A null or empty mTransTxt leaves every row unchecked; mType is 1 for the source language and
     * 2 for the target, and any other value means a tap saves nothing.
     */
    private String mTransTxt;
    private int mType;

    private SelectTransLauAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the fixed list of seven languages in display order; each entry pairs a short language
     * key, a recognition locale code, a voice name and a label read from string resources. Because
     * the label comes from resources, the text shown and matched against mTransTxt follows the
     * device locale, so the caller must pass a title taken from the same strings. Korean, Russian,
     * French and Spanish reuse the voice name given for Chinese.
     */
    private List<TransLanguageData> getLauDate() {
        List<TransLanguageData> transLanguageData = new ArrayList<>();
        TransLanguageData transLanguageData1 = new TransLanguageData();
        transLanguageData1.setVoiceName("xiaoyan");
        transLanguageData1.setIatLanguage("zh_cn");
        transLanguageData1.setLangKey("cn");
        transLanguageData1.setLangLau(getResources().getString(R.string.ai_trans_zh));
        transLanguageData.add(transLanguageData1);

        TransLanguageData transLanguageData2 = new TransLanguageData();
        transLanguageData2.setVoiceName("catherine");
        transLanguageData2.setIatLanguage("en_us");
        transLanguageData2.setLangKey("en");
        transLanguageData2.setLangLau(getResources().getString(R.string.ai_trans_en));
        transLanguageData.add(transLanguageData2);

        TransLanguageData transLanguageData3 = new TransLanguageData();
        transLanguageData3.setVoiceName("qianhui");
        transLanguageData3.setIatLanguage("ja_jp");
        transLanguageData3.setLangKey("ja");
        transLanguageData3.setLangLau(getResources().getString(R.string.ai_trans_ja));
        transLanguageData.add(transLanguageData3);

        TransLanguageData transLanguageData4 = new TransLanguageData();
        transLanguageData4.setIatLanguage("ko_kr");
        transLanguageData4.setVoiceName("xiaoyan");
        transLanguageData4.setLangKey("ko");
        transLanguageData4.setLangLau(getResources().getString(R.string.ai_trans_kr));
        transLanguageData.add(transLanguageData4);

        TransLanguageData transLanguageData5 = new TransLanguageData();
        transLanguageData5.setIatLanguage("ru_ru");
        transLanguageData5.setVoiceName("xiaoyan");
        transLanguageData5.setLangKey("ru");
        transLanguageData5.setLangLau(getResources().getString(R.string.ai_trans_ru));
        transLanguageData.add(transLanguageData5);

        TransLanguageData transLanguageData6 = new TransLanguageData();
        transLanguageData6.setIatLanguage("fr_fr");
        transLanguageData6.setVoiceName("xiaoyan");
        transLanguageData6.setLangKey("fr");
        transLanguageData6.setLangLau(getResources().getString(R.string.ai_trans_fr));
        transLanguageData.add(transLanguageData6);

        TransLanguageData transLanguageData7 = new TransLanguageData();
        transLanguageData7.setLangKey("es");
        transLanguageData7.setVoiceName("xiaoyan");
        transLanguageData7.setIatLanguage("es_es");
        transLanguageData7.setLangLau(getResources().getString(R.string.ai_trans_es));
        transLanguageData.add(transLanguageData7);

        return transLanguageData;
    }


    private void initUI() {
        List<TransLanguageData> data = getLauDate();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The list is handed to the adapter before it is attached, because the adapter's item
        // count reads that list directly and has no empty fallback.
        adapter = new SelectTransLauAdapter(this);
        Log.d("aaaaaaaa", "mTransTxt =" + mTransTxt);
        adapter.setData(data, mTransTxt);
        binding.recyclerView.setAdapter(adapter);
        // Row taps go straight to setText, so picking a language saves it and closes the screen in
        // one step.
        adapter.setOnItemClickListener(new SelectTransLauAdapter.OnItemClickListener() {
            @Override
            public void click(int position, TransLanguageData data) {
                setText(data);
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 设置新选择的翻译
     *
     * @param data
     */
    private void setText(TransLanguageData data) {
        // For example, with mType 2 and the English row tapped, the English entry's JSON is stored
        // under language_to; with mType 0 nothing is written, but the screen still closes below.
        if (mType == 1) {
            //翻译自
            SPUtils.getInstance().putString("language_from", TransLanguageData.toJson(data));
        } else if (mType == 2) {
            //翻译到
            SPUtils.getInstance().putString("language_to", TransLanguageData.toJson(data));
        }
        finish();
    }


    @Override
    public void initVariables() {
        super.initVariables();
        Intent intent = getIntent();
        // With no Intent there is nothing to choose for, so the screen closes before the fields
        // are read and they keep their defaults.
        if (intent == null) {
            finish();
            return;
        }
        mTransTxt = intent.getStringExtra(KEY_TITLE);
        // A missing extra gives 0, which matches neither branch in setText.
        mType = intent.getIntExtra(KEY_TYPE, 0);

    }

    @Override
    public SelectTransBinding getViewBinding() {
        return SelectTransBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        initUI();
    }

    @Override
    public String getPageName() {
        return "ai";
    }
}

/*
 * Runs a push-to-talk translation chat. Holding the record button starts speech recognition in the
 * source language, and releasing it stops recognition and closes the recording dialog. toSbText
 * builds the running text from each recognition result and shows it in the dialog. The last result
 * is stored as a message row in the Room database, added to the chat list and sent to the
 * presenter for translation from transLanguageData's key to data's key. When the presenter
 * answers, loadRecListSuccess writes the translation into the matching stored message and list
 * row, then speaks it with the target language's voice.
 */
package com.velratia.znek.view.main.ai.trans;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.gson.Gson;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.velratia.znek.R;
import com.velratia.znek.bean.ai.xf.IatCwBean;
import com.velratia.znek.bean.ai.xf.IatResultBean;
import com.velratia.znek.bean.ai.xf.IatWsBean;
import com.velratia.znek.bean.ai.xf.ResponseData;
import com.velratia.znek.bean.ai.xf.ResultBean;
import com.velratia.znek.database.ai.AiMessage;
import com.velratia.znek.database.xf.XfAiMessage;
import com.velratia.znek.database.xf.XfMessageDao;
import com.velratia.znek.database.xf.XfMessageDatabase;
import com.velratia.znek.utils.CommonUtils;
import com.velratia.znek.utils.JsonParser;
import com.velratia.znek.utils.SPUtils;
import com.velratia.znek.view.base.BaseActivity;
import com.velratia.znek.view.main.ai.AiContract;
import com.velratia.znek.view.main.ai.presenter.AiTranslatePresenter;
import com.velratia.znek.view.main.ai.xf.XfIatService;
import com.velratia.znek.view.main.ai.xf.XfTransService;
import com.velratia.znek.widget.dialog.AudioRecordDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityTransAiBinding;
import unnamed.ChatAdapter;

public class TransAiActivity extends BaseActivity<ActivityTransAiBinding> implements AiContract.AiTranslateView {
    /**
     * Passed as "appid=" to SpeechUtility.createUtility in initView, which runs before the
     * recognition and synthesis services are initialised.
     */
    private static final String APPID = "YOUR_XF_APP_ID";
    private static final String TAG = "TransAiActivity";
    private ChatAdapter adapter;
    /**
     * Language key sent to the presenter when no source language is saved; english below plays the
     * same part for the target.
     */
    private final String chines = "cn";
    private final String english = "en";
    private AudioRecordDialog dialog;
    /**
     * Source language: its recognition code drives recording and its key is the translation's
     * "from". onResume always sets it, saved or default, before any press can use it.
     */
    private TransLanguageData transLanguageData;
    /**
     * Target language: its key is the translation's "to", its voice speaks the result and its
     * label is shown on the record button.
     */
    private TransLanguageData data;
    private final String resultType = "json";
    /**
     * Text built from the non-last results of the current recording; the last result is appended
     * to it only in printResultStr.
     */
    private String resultText;
    /**
     * What the dialog shows and, after the last result, what gets stored and translated.
     */
    private String printResultStr;
    private int ret = 0;
    private StringBuffer buffer = new StringBuffer();
    private Toast mToast;
    private XfMessageDatabase db;
    private XfMessageDao messageDao;
    /**
     * Row matched by the latest translation; loadRecListSuccess replaces it on each answer.
     */
    XfAiMessage messageResult = new XfAiMessage();

    private AiTranslatePresenter aiTranslatePresenter;

    public static TransAiActivity newInstance() {
        return new TransAiActivity();
    }

    @Override
    public ActivityTransAiBinding getViewBinding() {
        return ActivityTransAiBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageName() {
        return "ai";
    }

    @Override
    public void initView() {
        super.initView();
        aiTranslatePresenter = new AiTranslatePresenter(this);
        // Must run before XfIatService.initSpeech and XfTransService.initTrans below, which rely
        // on the speech SDK being set up.
        SpeechUtility.createUtility(this, "appid=" + APPID);
        db = Room.databaseBuilder(this, XfMessageDatabase.class, "transAi")
                .allowMainThreadQueries() // 允许主线程访问数据库
                .build();
        // The DAO has to exist before initUI, because the adapter receives it and the first ten
        // rows are loaded through it.
        messageDao = db.messageDao();
        // 初始化 UI 控件及设置
        initUI();
        XfIatService.initSpeech(this);
        XfTransService.initTrans(this);
    }

    /**
     * All three must be granted before a press starts recording; checkPermission stops at the
     * first one missing.
     */
    String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Requests the whole set with code 200 and returns false as soon as one permission is missing;
     * onRequestPermissionsResult matches that code.
     */
    private boolean checkPermission(){
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 200);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==200){
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 200);
                    return;
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvMessages.setLayoutManager(linearLayoutManager);
        adapter = new ChatAdapter(this,binding.rvMessages,messageDao);
        // The rows are reversed before display, so they appear in the opposite order to the one
        // getLatestTen returns; an empty result leaves the adapter with no rows.
        List<XfAiMessage> messages = messageDao.getLatestTen();
        if (!CommonUtils.isEmpty(messages)) {
            Collections.reverse(messages);
            adapter.setData(messages, false, false);
        }
        binding.rvMessages.setAdapter(adapter);

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvFromLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // key_type 1 marks the source side and 2 the target side, and key_title carries
                // the current label. No result is awaited, because onResume reads the choice back
                // from preferences.
                Intent intent = new Intent(TransAiActivity.this, SelectTransActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("key_title", binding.tvFromLanguage.getText().toString());
                bundle.putInt("key_type", 1);
                intent.putExtras(bundle);

                startActivity(intent);
            }
        });

        binding.tvToLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransAiActivity.this, SelectTransActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("key_title", binding.tvToLanguage.getText().toString());
                bundle.putInt("key_type", 2);
                intent.putExtras(bundle);

                startActivity(intent);
            }
        });

        binding.rvMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 用户正在拖动滚动条
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        // 滑动到顶部
                        Log.d("aaaaaaaa", "滑動到頂部");

                    }
                }
            }
        });


        // Returning true consumes every event, so this view keeps the whole gesture and receives
        // ACTION_UP.
        binding.btnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                status = 2;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Without the permissions they are asked for and this press records nothing.
                        if (!checkPermission()) {
                            break;
                        }
                        showDialog();
                        // Text and per-sentence results are cleared so that each press starts from
                        // empty text.
                        printResultStr = "";
                        resultText = "";
                        mIatResults.clear();
                        // Recognition uses the source language's recognition code; a non-success
                        // return code is only reported in a toast.
                        int ret = XfIatService.play(transLanguageData.getIatLanguage(), mRecognizerListener);
                        if (ret != ErrorCode.SUCCESS) {
                            showTip("听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                        } else {
                            showTip(getString(R.string.text_begin));
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isRecording) {
                            binding.btnRecord.setText(R.string.str_recorder_recording);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Results can still arrive through mRecognizerListener after stop, so the
                        // last result and its message may come after the dialog closes.
                        XfIatService.stop();
                        status = 2;
                        // Restores the button label to the target language's name, the same text
                        // onResume sets.
                        binding.btnRecord.setText(data.getLangLau());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;
                }
                return true;
            }
        });

        adapter.setItemClickListener(new ChatAdapter.ItemClickListener() {
            @Override
            public void onItemChatVoice(View v, int position, String message) {

            }

            @Override
            public void onItemChatPlayVoice(View v, int position, AiMessage message) {

            }

            @Override
            public void onItemTranslate(int position, AiMessage bean) {

            }
        });
    }

    private void getTransResult(String data) {
        // The parameter shadows the field, so this.data is needed to reach the target language.
        // The text is trimmed before sending.
        aiTranslatePresenter.refreshData(data.trim(), transLanguageData.getLangKey(), this.data.getLangKey());
    }

    protected int status;
    private boolean isRecording = false;

    @Override
    public void onResume() {
        super.onResume();
        // Preferences are read on every resume, so a language saved under these keys elsewhere
        // shows up on return to this screen.
        String from = SPUtils.getInstance().getString("language_from");
        transLanguageData = getTransLanguageData(from);
        if (transLanguageData != null) {
            binding.tvFromLanguage.setText(transLanguageData.getLangLau());
        } else {
            // With nothing saved, the source falls back to Chinese: label, voice "xiaoyan",
            // recognition code "zh_cn" and key "cn".
            transLanguageData = new TransLanguageData();
            transLanguageData.setLangLau(getResources().getString(R.string.ai_trans_zh));
            transLanguageData.setVoiceName("xiaoyan");
            transLanguageData.setIatLanguage("zh_cn");
            transLanguageData.setLangKey(chines);
            transLanguageData.setLangLau(getResources().getString(R.string.ai_trans_zh));
            binding.tvFromLanguage.setText(R.string.ai_trans_zh);
        }


        String to = SPUtils.getInstance().getString("language_to");
        data = getTransLanguageData(to);
        if (data != null) {
            binding.tvToLanguage.setText(data.getLangLau());
            binding.btnRecord.setText(data.getLangLau());
        } else {
            // With nothing saved, the target falls back to English, with voice "catherine",
            // recognition code "en_us" and key "en".
            data = new TransLanguageData();
            data.setLangLau(getResources().getString(R.string.ai_trans_en));
            data.setVoiceName("catherine");
            data.setIatLanguage("en_us");
            data.setLangKey(english);
            binding.tvToLanguage.setText(R.string.ai_trans_en);
            binding.btnRecord.setText(R.string.ai_trans_en);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XfIatService.destroy();
        XfTransService.destroy();
    }

    /**
     * A null or empty string gives null, which sends onResume to its defaults. Any other string is
     * parsed by Gson, which throws on malformed JSON.
     */
    private TransLanguageData getTransLanguageData(String from) {
        if (!TextUtils.isEmpty(from)) {
            Gson gson = new Gson();
            return gson.fromJson(from, TransLanguageData.class);
        }
        return null;
    }

    private void showDialog() {
        // A new dialog is made on each press; the field keeps the newest one for toSbText and
        // ACTION_UP.
        dialog = new AudioRecordDialog(this);
        dialog.show();
    }

    /**
     * Rebuilds the on-screen text from one recognition result. Results before the last set
     * resultText: with pgs "rpl" their words, joined with no separator, replace it, with "apd" they
     * are added to it, joined by single spaces, so words "hello" and "world" add "hello world". Any
     * other pgs value gives empty text. The last result appends its words to resultText, so
     * "hello world" plus "." shows "hello world.".
     */
    private void toSbText(String resultString, boolean isLast) {
        Gson gson = new Gson();
        IatResultBean bean = gson.fromJson(resultString, IatResultBean.class);

        StringBuilder textBuilder = new StringBuilder();

        // The ls flag marks the last result of a recording. Only non-last results update
        // resultText.
        if (!bean.isLs()) {
            if (bean.getPgs().equals("rpl")) {
                List<IatWsBean> wsList = bean.getWs();
                for (IatWsBean wsBean : wsList) {
                    List<IatCwBean> cwList = wsBean.getCw();
                    for (IatCwBean cwBean : cwList) {
                        textBuilder.append(cwBean.getW());
                    }
                }
            } else if (bean.getPgs().equals("apd")) {
                textBuilder.append(resultText);
                List<String> stringList = new ArrayList<>();
                List<IatWsBean> wsList = bean.getWs();
                for (IatWsBean wsBean : wsList) {
                    List<IatCwBean> cwList = wsBean.getCw();
                    for (IatCwBean cwBean : cwList) {
                        stringList.add(cwBean.getW());
                    }
                }
                textBuilder.append(String.join(" ", stringList));
            }

            resultText = textBuilder.toString();
            printResultStr = textBuilder.toString();
        } else {
            textBuilder.append(resultText);
            List<IatWsBean> wsList = bean.getWs();
            for (IatWsBean wsBean : wsList) {
                List<IatCwBean> cwList = wsBean.getCw();
                for (IatCwBean cwBean : cwList) {
                    textBuilder.append(cwBean.getW());
                }
            }
            printResultStr = textBuilder.toString();
        }
        if (dialog!=null){
            dialog.setVoiceText(printResultStr);
        }
        Log.d("aaaaaaaa", "isLast =" + isLast);
        // Only the last result is turned into a stored message and a translation request.
        if (isLast) {
            showTextResult(printResultStr);
        }
    }

    /**
     * Keyed by each result's sn field. The LinkedHashMap keeps arrival order, and a repeated sn
     * replaces its earlier text in place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {

        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            if (isLast) {
                Log.d("aaaaaaaa", "onResult 结束");
            }
            // Every result, last or not, goes through printResult, which ends in toSbText.
            printResult(results, isLast);
        }

        @Override
        public void onError(SpeechError error) {
            Log.d(TAG, "onError " + error.getPlainDescription(true));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2,
                            Bundle obj) {

        }
    };

    private void printResult(RecognizerResult results, boolean isLast) {

        String text = JsonParser.parseIatResult(results.getResultString());

        // If the result string is not valid JSON, sn stays null and the text is stored under a
        // null key, which a HashMap accepts.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // toSbText parses the raw result string again with Gson rather than using the text parsed
        // above.
        toSbText(results.getResultString(), isLast);
    }

    private void showTextResult(String text) {
        Log.d("aaaaaaaa", "text =" + text);
        // Empty text stores nothing and requests no translation.
        if (!TextUtils.isEmpty(text)) {
            ArrayList<XfAiMessage> list = new ArrayList<>();
            XfAiMessage message = new XfAiMessage();
            message.setResult(text);
            message.setType(0);
            message.setTransResult("");
            // The text and this timestamp are the pair that loadRecListSuccess later passes to
            // findByResult to find the stored row.
            message.setMessageTime(System.currentTimeMillis());
            message.setPause(false);
            // Stored before the translation is requested, so the row already exists when the
            // answer looks it up.
            messageDao.insert(message);
            list.add(message);
            adapter.setData(list, false, true);
            // Sends the same text just stored; the reply is matched back by its source text in
            // loadRecListSuccess.
            getTransResult(text);
        }

    }

    @Override
    public void loadRecListSuccess(ResponseData data, boolean isFirstPage, boolean showLoading, boolean scrollToEnd) {
        // A missing data, result or trans_result object drops the answer with no change to any
        // row.
        if (data != null && data.getData() != null) {
            ResultBean resultBean = data.getData().getResult();
            if (resultBean != null && resultBean.getTrans_result() != null) {
                String dst = resultBean.getTrans_result().getDst();
                String src = resultBean.getTrans_result().getSrc();
                // The row is the newest one that still waits for a translation of src; its stored
                // message is found by its text and time.
                int n = adapter.findUntranslated(src);
                messageResult = adapter.getMessage(n);
                String result = messageResult.getResult();
                long time = messageResult.getMessageTime();
                XfAiMessage xfAiMessage = messageDao.findByResult(result, time);
                // The new translation is set on the object, saved to the database by id and placed
                // in the list row at n, so screen and storage stay in step.
                xfAiMessage.setTransResult(dst);
                messageDao.updateTransResultByResult(xfAiMessage.getId(), dst);
                adapter.updateMessage(xfAiMessage, n);

                // Speaks the translated text with the voice of the target language selected at the
                // time of the answer.
                XfTransService.play(resultBean.getTrans_result().getDst(), mTtsListener, this.data.getVoiceName());
            }
        }
    }

    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            showTip("开始播放");
        }

        @Override
        public void onSpeakPaused() {
            showTip("暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            showTip("继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onCompleted(SpeechError error) {
            // showTip cancels the previous toast, so when an error is present its message replaces
            // the completion toast almost at once.
            showTip("播放完成");

            if (error != null) {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

            // Only these two event types are handled; each reads its own key from the bundle and
            // logs it.
            if (20001 == eventType) {
                String sid = obj.getString("session_id");
                Log.d(TAG, "session id =" + sid);
            }

            // 音频缓冲事件
            if (21001 == eventType) {
                byte[] buf = obj.getByteArray("buffer");
                Log.e(TAG, "EVENT_TTS_BUFFER = " + buf.length);
            }
        }
    };

    //追加写入数据到指定文件末尾
    private void appendFile(File file, byte[] data) {
        try {
            // A missing file is created first, so the open below only has to handle an existing
            // file.
            if (!file.exists()) {
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rw");

            // Seeking to the current length puts the write after the existing bytes. An
            // IOException is only printed.
            raf.seek(file.length());
            raf.write(data);
            raf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showTip(final String str) {
        // Cancelling the previous toast stops quick successive tips from queueing; the newest
        // message replaces the one on screen.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
        mToast.show();

    }
}

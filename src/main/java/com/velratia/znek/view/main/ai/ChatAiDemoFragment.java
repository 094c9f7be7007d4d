/*
 * A push-to-talk screen that turns speech into saved chat messages and translates each one between
 * Chinese and English. Holding one of the two language buttons checks permissions, opens a
 * recording dialog and starts the recognizer with that language. Results flow through
 * mRecognizerListener, printResult and toSbText, which build the live text and show it in the
 * dialog. On the final result, showTextResult stores a message through the Room DAO, adds it to
 * the adapter and asks the presenter for a translation. The presenter answers in
 * loadRecListSuccess, which writes the translation back to the stored row and the list. The fields
 * type, resultText, printResultStr and dialog are shared across these steps, and a new button
 * press resets them.
 */
package com.velratia.znek.view.main.ai;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.velratia.znek.databinding.ChatAiDemoBinding;
import com.velratia.znek.utils.CommonUtils;
import com.velratia.znek.utils.JsonParser;
import com.velratia.znek.view.base.BaseFragment;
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

import unnamed.ChatAdapter;

public class ChatAiDemoFragment extends BaseFragment<ChatAiDemoBinding> implements AiContract.AiTranslateView {
    private static final String TAG = "ChatAiDemoFragment";

    public static ChatAiDemoFragment newInstance() {
        return new ChatAiDemoFragment();
    }

    private XfMessageDatabase db;
    private XfMessageDao messageDao;
    private AiTranslatePresenter aiTranslatePresenter;

    @Override
    public void initView() {
        super.initView();
        // The presenter is given this fragment as its view, so translation results come back
        // through loadRecListSuccess.
        aiTranslatePresenter = new AiTranslatePresenter(this);

        // The speech utility is created with the APPID before the recognition and translation
        // services are initialised below.
        SpeechUtility.createUtility(getActivity(), "appid=" + APPID);

        // allowMainThreadQueries lets the DAO calls in initUI, showTextResult and
        // loadRecListSuccess run on the UI thread without a background executor.
        db = Room.databaseBuilder(getActivity(),
                XfMessageDatabase.class, "aiMessage").allowMainThreadQueries().build();
        messageDao = db.messageDao();
        // Runs after messageDao is set, because initUI passes the DAO to the adapter and reads the
        // latest messages from it.
        initUI();
        XfIatService.initSpeech(getActivity()); //语言识别初始化
        XfTransService.initTrans(getActivity());
    }

    @Override
    public String getPageName() {
        return "ai";
    }

    @Override
    public void loadData() {

    }

    private ChatAdapter adapter;
    /**
     * The zh_cn and en_us codes go to the recognizer, while cn and en are passed to the translator
     * as source and target.
     */
    private final String chines_language = "zh_cn";//中文
    private final String english_language = "en_us";//英文
    private final String chines = "cn";
    private final String english = "en";
    /**
     * Set on each button press and read later by showTextResult and getTransResult; while it is
     * still -1, getTransResult sends nothing.
     */
    private int type = -1;//当前语种，1=中文，2=英语
    private final int CHINES = 1;
    private final int ENGLISH = 2;
    private final String resultType = "json";
    private int ret = 0; // 函数调用返回值
    private StringBuffer buffer = new StringBuffer();

    XfAiMessage messageResult = new XfAiMessage();

    private Toast mToast;

    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new ChatAdapter(getActivity(), binding.recyclerView,messageDao);

        // The DAO's order is reversed before display; if CommonUtils.isEmpty reports the list as
        // empty, the adapter starts with no data.
        List<XfAiMessage> list = messageDao.getLatestTen();
        if (!CommonUtils.isEmpty(list)){
            Collections.reverse(list);
            adapter.setData(list, false, false);
        }


        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only logs, and only when a drag starts while the first item is visible.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 检查是否已经滑动至顶部
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition == 0) {
                        // 已滑动至顶部
                        Log.d("aaaaaaaa","滑動到頂部");
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // status is set to 2 on every touch event, whatever the action.
        binding.chineseButton.setOnTouchListener((v, event) -> {
            status = 2;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without the permissions they are asked for and this press records nothing.
                    if (!checkPermission()) {
                        break;
                    }
                    // Clearing these fields matters: toSbText appends resultText, and appending a
                    // null field would put the text "null" in front of the first words.
                    printResultStr = "";
                    resultText = "";
                    showDialog();
                    mIatResults.clear();
                    type = CHINES;
                    // Starts Chinese dictation with the shared listener; any return other than
                    // SUCCESS only shows a tip with the code.
                    int ret = XfIatService.play(chines_language, mRecognizerListener);
                    if (ret != ErrorCode.SUCCESS) {
                        showTip("听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                    }

                    break;

                case MotionEvent.ACTION_UP:
                    // Stops recording. The final result can still reach the listener after this,
                    // so saving happens in toSbText rather than here.
                    XfIatService.stop();
                    status = 2;
                    binding.chineseButton.setText(R.string.ai_btn_chines);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    break;

                case MotionEvent.ACTION_MOVE:
                    if (isRecording) {
                        binding.chineseButton.setText(R.string.str_recorder_recording);
                    }

                    break;

                default:
                    break;
            }
            // Returning true consumes each event, so this button keeps getting the MOVE and UP
            // events of the same gesture.
            return true;
        });

        // Works like the Chinese button, except that the dialog opens before the fields are
        // cleared and a start tip is shown on success.
        binding.englishButton.setOnTouchListener((v, event) -> {
            status = 2;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!checkPermission()) {
                        break;
                    }
                    showDialog();
                    printResultStr = "";
                    resultText = "";
                    mIatResults.clear();
                    type = ENGLISH;
                    int ret = XfIatService.play(english_language, mRecognizerListener);
                    if (ret != ErrorCode.SUCCESS) {
                        showTip("听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                    } else {
                        showTip(getString(R.string.text_begin));
                    }

                    break;

                case MotionEvent.ACTION_UP:
                    XfIatService.stop();
                    status = 2;
                    binding.englishButton.setText(R.string.ai_btn_english);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (isRecording) {
                        binding.englishButton.setText(R.string.str_recorder_recording);
                    }

                    break;

                default:
                    break;
            }
            return true;
        });

        // All three item callbacks are empty, so tapping chat rows does nothing on this screen.
        adapter.setItemClickListener(new ChatAdapter.ItemClickListener() {
            @Override
            public void onItemChatVoice(View view, int position, String message) {

            }

            @Override
            public void onItemChatPlayVoice(View view, int position, AiMessage bean) {

            }

            @Override
            public void onItemTranslate(int position, AiMessage bean) {

            }
        });
    }

    private boolean isRecording = false;

    /**
     * If any one permission is missing, all three are requested together and false is returned.
     * Request code 200 must match the check in onRequestPermissionsResult.
     */
    private boolean checkPermission() {
        String[] permissions = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), permissions, 200);
                return false;
            }
        }
        return true;
    }


    /**
     * Trims the text and sends it for translation from cn to en or from en to cn, depending on
     * type. The reply arrives in loadRecListSuccess.
     */
    private void getTransResult(String s) {

        if (type == CHINES) {
            //cn 转换为 en
            aiTranslatePresenter.refreshData(s.trim(), chines, english);

        } else if (type == ENGLISH) {
            aiTranslatePresenter.refreshData(s.trim(), english, chines);
        }

    }

    // 将数据追加写入文件末尾
    private void appendFile(File file, byte[] data) {
        // The file is created if it is missing, and seeking to its current length makes each write
        // land after the existing bytes. An IOException is only printed.
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            RandomAccessFile randomFile = new RandomAccessFile(file, "rw");
            randomFile.seek(file.length());
            randomFile.write(data);
            randomFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * 语言识别功能开始
     */

    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    // 听写返回数据
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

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
            printResult(results, isLast);


        }

        @Override
        public void onError(SpeechError error) {
            // Errors are only logged; the dialog stays open until the finger is lifted.
            Log.d(TAG, "onError " + error.getPlainDescription(true));
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }
    };


    /**
     * If the result JSON cannot be parsed, sn stays null and the text is stored under a null key,
     * which the map allows. The displayed text comes from toSbText, which parses the same raw
     * string with Gson.
     */
    private void printResult(RecognizerResult results, boolean isLast) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;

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

        toSbText(results.getResultString(), isLast);

    }

    private void showDialog() {
        // A new dialog is made on each press and kept in the field, so ACTION_UP can dismiss it
        // and toSbText can update its text.
        dialog = new AudioRecordDialog(getActivity());
        dialog.show();
    }

    private void showTextResult(String text) {
        Log.d("aaaaaaaa", "text =" + text);

        // Empty text saves nothing and sends nothing for translation. Otherwise the row is stored
        // with an empty translation and the current time, added to the adapter as a one-item list,
        // and then translated.
        if (!TextUtils.isEmpty(text)) {
            List<XfAiMessage> messages = new ArrayList<>();
            XfAiMessage message = new XfAiMessage();
            message.setResult(text);
            message.setType(type);
            message.setTransResult("");
            message.setMessageTime(System.currentTimeMillis());
            message.setPause(false);
            messageDao.insert(message);
            messages.add(message);
            adapter.setData(messages, false, true);
            getTransResult(text);
        }
    }

    private void showTip(final String str) {

        // Cancelling the previous toast makes a new tip replace it at once instead of waiting in a
        // queue.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * 语言识别功能结束
     */


    /**
     * tts合成功能开始
     */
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
            // 合成进度
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onCompleted(SpeechError error) {
            showTip("播放完成");
            // The error text is shown after the completion tip and replaces it, because showTip
            // cancels the earlier toast.
            if (error != null) {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 获取与云端的会话id
            if (20001 == eventType) {
                String sid = obj.getString("session_id");
                Log.d(TAG, "session id =" + sid);
            }

            // 合成音频数据
            if (21001 == eventType) {
                byte[] buf = obj.getByteArray("buffer");
                Log.e(TAG, "EVENT_TTS_BUFFER = " + buf.length);
            }
        }
    };

    /**
     * resultText holds the text built from the non-final results of the current utterance, and
     * printResultStr holds the text shown. Both are reset to "" when a button is pressed.
     */
    private String resultText;
    private String printResultStr;

    /**
     * Builds the text shown for the current utterance. A non-final "rpl" result replaces
     * resultText and an "apd" result adds to it. The final result (ls true) is then appended to the
     * last saved partial. For example, partial "你好" then final "世界" gives "你好世界".
     */
    private void toSbText(String resultString, boolean isLast) {
        IatResultBean resultBean = new Gson().fromJson(resultString, IatResultBean.class);
        StringBuilder sb = new StringBuilder();

        // The branch depends on the ls flag inside the JSON; the isLast argument only decides,
        // further down, whether the text is saved.
        if (!resultBean.isLs()) {
            // "rpl" results join words with no separator and "apd" results join them with single
            // spaces after the text so far. Any other pgs value leaves sb empty, so resultText
            // becomes "".
            if (resultBean.getPgs().equals("rpl")) {
                for (IatWsBean w : resultBean.getWs()) {
                    for (IatCwBean cw : w.getCw()) {
                        sb.append(cw.getW());
                    }
                }
            } else if (resultBean.getPgs().equals("apd")) {
                // The new words are joined with spaces and placed right after the earlier text
                // with no separator. For example, resultText "你好" with words "a" and "b" gives
                // "你好a b".
                sb.append(resultText);
                List<String> charstr = new ArrayList<>();
                for (IatWsBean w : resultBean.getWs()) {
                    for (IatCwBean cw : w.getCw()) {
                        charstr.add(cw.getW());
                    }
                }
                sb.append(String.join(" ", charstr));

            }
            resultText = sb.toString();
            printResultStr = sb.toString();
        } else {
            // Uses the text saved from the non-final results of this utterance, or "" if none
            // arrived.
            sb.append(resultText);
            for (IatWsBean w : resultBean.getWs()) {
                for (IatCwBean cw : w.getCw()) {
                    sb.append(cw.getW());
                }
            }
            // resultText is left unchanged here; the next button press clears it.
            printResultStr = sb.toString();

        }

        if (dialog != null) {
            // The dialog shows the running text after every result, including partial ones.
            dialog.setVoiceText(printResultStr);
        }
        Log.d("aaaaaaaa", "isLast =" + isLast);
        if (isLast) {
            // The final text, made of the partials plus the last piece, is what gets stored and
            // translated.
            showTextResult(printResultStr);
        }
    }

    @Override
    public ChatAiDemoBinding provideViewBinding(ViewGroup parent) {
        // The layout is inflated without attaching it, so the base fragment decides where the root
        // view goes.
        return ChatAiDemoBinding.inflate(getLayoutInflater(), parent, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both speech services are released when the fragment is destroyed.
        XfIatService.destroy();
        XfTransService.destroy();
    }

    @Override
    public void loadRecListSuccess(ResponseData s, boolean isFirst, boolean hasMore, boolean isGetnetworkData) {
        // If the response, its data, the result or trans_result is null, nothing is updated.
        if (s != null && s.getData() != null) {
            ResultBean result = s.getData().getResult();
            if (result != null && result.getTrans_result() != null) {
                String traResult = result.getTrans_result().getDst();
                // The translation is matched to the newest row that still waits for a translation
                // of its source text; its stored message is found by text plus timestamp.
                int pos = adapter.findUntranslated(result.getTrans_result().getSrc());
                messageResult = adapter.getMessage(pos);
                String inputResult = messageResult.getResult();
                long messageTime = messageResult.getMessageTime();

                // The stored row is looked up by the same text and timestamp that showTextResult
                // saved, and its id is then used for the update.
                XfAiMessage msg = messageDao.findByResult(inputResult, messageTime);
                msg.setTransResult(traResult);

                messageDao.updateTransResultByResult(msg.getId(), traResult);

                // Puts the updated message back at the same adapter position, so the row now shows
                // its translation.
                adapter.updateMessage(msg, pos);

            }
        }

    }

    protected int status;

    String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private AudioRecordDialog dialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 200) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // 权限被拒绝，引导用户打开设置页面
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivityForResult(intent, 200);
                    break;
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    /**
     * Sent to the speech utility as "appid=" followed by this value when initView runs.
     */
    private final static String APPID = "YOUR_XF_APPID";


}

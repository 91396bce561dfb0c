/*
 * A screen that translates between Chinese and Khmer for typed or spoken text. Typed text goes
 * through translate to the TranslatePresenter. Speech is recorded by recordAudio as raw PCM into
 * the file set up by createRecordFile, then sent by uploadVoice for recognition, and the
 * recognised text goes back through translate. Results come back through the TranslateView
 * callbacks and TranslateHandler messages, which fill a reusable result card, start a TTS download
 * for the translated text and play the downloaded audio. sourceLanguage and targetLanguage are the
 * shared state that request codes, labels and audio file names are built from; switchLanguage
 * swaps them.
 */
package com.valvaza.news.mctTranslate.activity;

import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctTranslate.widget.RecordButton;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.translate.presenter.TranslatePresenter;
import com.valvaza.news.translate.tts.TtsHelper;
import com.valvaza.news.translate.view.TranslateView;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class TranslateActivity extends BaseActivity<TranslatePresenter> implements View.OnClickListener, TranslateView {

    @BindView(R.id.edit_input_content)
    EditText editInputContent;

    @BindView(R.id.tv_translate)
    TextView tvTranslate;

    @BindView(R.id.tv_source_language)
    TextView tvSourceLanguage;

    @BindView(R.id.tv_translate_language)
    TextView tvTranslateLanguage;

    @BindView(R.id.iv_language_switch)
    ImageView ivLanguageSwitch;

    @BindView(R.id.btn_record)
    RecordButton btnRecord;

    @BindView(R.id.rl_translate_parent)
    RelativeLayout rlTranslateParent;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.scroll_result)
    ScrollView scrollResult;

    @BindView(R.id.rlayout_translate)
    RelativeLayout rlayoutTranslate;

    @BindView(R.id.ll_translate_result)
    LinearLayout llTranslateResult;



    private final int permissionRequestCode = 1;
    private HashMap<String, String> languageNames;
    /**
     * The handler holds the activity only through a WeakReference, and onDestroy clears its queue.
     */
    TranslateHandler handler = new TranslateHandler(this);
    MediaPlayer mediaPlayer;
    AnimationDrawable loadingAnimation;
    /**
     * These are the default direction codes. initData swaps them when the app language type is not
     * 1.
     */
    String sourceLanguage = "zh-cn";
    String targetLanguage = "km";
    /**
     * The field is volatile so a write made on one thread is seen by the loop in recordAudio when
     * that loop runs on another; clearing it ends the loop after the current buffer.
     */
    volatile boolean recording = false;
    private AudioRecord audioRecord;
    private String recordPath = null;

    /**
     * While paused, showTranslateResult drops incoming results so the card is not updated
     * off-screen.
     */
    private boolean resumed = false;
    /**
     * onResume asks for permissions automatically at most once per activity instance; later asks
     * only happen from the translate button.
     */
    private boolean permissionAsked = true;

    final void uploadVoice() {
        // recordPath stays null until createRecordFile runs, so nothing is uploaded before a
        // recording file exists.
        if (recordPath == null) {
            return;
        }
        // A failure to show the dialog is only logged, so the upload still goes ahead.
        try {
            showProgressDialog(R.string.translate_upload_file);
        } catch (Exception e) {
            KLog.e(e);
        }

        File sttFile = new File(recordPath);
        // A zero-byte file means nothing was captured. The user gets a toast instead of a
        // recognition request.
        if (sttFile.length() > 0) {
            // The internal code maps to the recognizer's locale: "zh-cn" becomes "zh-Hans", and
            // any other code becomes "km-KH".
            String languagetemp = sourceLanguage.equals("zh-cn") ? "zh-Hans" : "km-KH";
            presenter.recognizeSpeech(languagetemp, sttFile);
        } else {
            hideLoading2();
            AppUtils.showShortToast(AppUtils.getString(R.string.invalid_voice));
        }
    }

    private void switchLanguage(){
        String sourcetemp = sourceLanguage;
        sourceLanguage = targetLanguage;
        targetLanguage = sourcetemp;
        tvSourceLanguage.setText(languageNames.get(sourceLanguage));
        tvTranslateLanguage.setText(languageNames.get(targetLanguage));
        // A hidden input panel means a result card is showing. Its source text is then
        // re-translated in the new direction.
        if(rlayoutTranslate.getVisibility() == View.GONE) {
            String textSource = ((TextView) findViewById(R.id.tv_source_content)).getText().toString();
            translate(textSource);
        }
    }

    private boolean hasPermissions(){
        // Before API 23, permissions are granted at install. From API 23, both storage write and
        // audio record must be granted.
        return android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
    }

    private void translateSttResult(String fromSpeech){
        hideLoading2();
        // An empty string marks failure; onSpeechError and a null handler result both arrive as
        // "".
        if(fromSpeech.equals("")){
            AppUtils.showShortToast(AppUtils.getString(R.string.translate_fail));
        } else{
            translate(fromSpeech);
        }
    }

    final void translate(String sourceText){
        // Cached audio named after each language code, such as translateDir + "km.mp3", is deleted
        // first. This happens even when the text turns out to be empty.
        String removefile = FileUtils.getTranslateDir() + sourceLanguage + ".mp3";
        FileUtils.deleteFileOrDir(removefile);
        removefile = FileUtils.getTranslateDir() + targetLanguage + ".mp3";
        FileUtils.deleteFileOrDir(removefile);
        if (sourceText == null || sourceText.equals("")) {
            return;
        }
        showProgressDialog(R.string.translating);
        // The same mapping as in uploadVoice is applied to both ends, so a swapped direction sends
        // "km-KH" to "zh-Hans".
        String from = sourceLanguage.equals("zh-cn") ? "zh-Hans" : "km-KH";
        String to = targetLanguage.equals("zh-cn") ? "zh-Hans" : "km-KH";
        presenter.translateText(sourceText, from, to);
    }

    @Override
    public void onTranslateError(String error) {
        // An empty result makes showTranslateResult show the error toast and leave the card
        // unchanged.
        showTranslateResult("", "");
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        languageNames = new HashMap<>();
        // The map must be filled before switchLanguage runs, because that method reads the labels
        // from it.
        languageNames.put(sourceLanguage, AppUtils.getString(R.string.translate_chinese));
        languageNames.put(targetLanguage, AppUtils.getString(R.string.translate_cambodia));

        if(LanguageUtils.getLanguageType() != 1) {
            switchLanguage();
        }


    }

    @Override
    public void initListener() {
        super.initListener();

        ivBack.setOnClickListener(this);
        ivLanguageSwitch.setOnClickListener(this);
        tvTranslate.setOnClickListener(this);

        btnRecord.setCaptureLisenter(new RecordCallback(this));

        editInputContent.setOnEditorActionListener(new EditorActionListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translation;
    }

    @Override
    public void initView() {
        super.initView();
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    }


    @Override
    public void onSpeechRecognized(String source) {
        translateSttResult(source);
    }

    @Override
    public void onSpeechError(String error) {
        translateSttResult("");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_language_switch:
                switchLanguage();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_translate:
                // The permission request is asynchronous, so translate runs straight away without
                // waiting for the answer.
                if(!hasPermissions())
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO},
                            permissionRequestCode);
                translate(editInputContent.getText().toString().trim());
                AppUtils.hideKeyboard(editInputContent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed so none reach playTts or showTranslateResult after
        // destruction. The TTS download is cancelled and the player is released.
        handler.removeCallbacksAndMessages(null);
        TtsHelper.cancelDownload();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause(){
        super.onPause();
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == permissionRequestCode && grantResults.length >= 1){
            // The two checks are combined, so a denial of either permission shows one toast.
            boolean notAllSuccess = grantResults[0] != PackageManager.PERMISSION_GRANTED;
            notAllSuccess = notAllSuccess | grantResults[1] != PackageManager.PERMISSION_GRANTED;
            if(notAllSuccess) {
                Toast.makeText(this, AppUtils.getString(R.string.need_permission), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.rl_translate_parent).requestLayout();
        resumed = true;
        // permissionAsked is cleared before requesting, so coming back from the system dialog does
        // not trigger another request.
        if(!hasPermissions() && permissionAsked) {
            permissionAsked = false;
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO},
                    permissionRequestCode);
        }
    }

    public void startRecording(){
        // The flag is set before the thread starts, so the flag is already true when any recording
        // loop first checks it.
        recording = true;
        Thread thread = new Thread(new ReloadViewsRunnable(this));
        thread.start();
    }

    public void recordAudio() {
        DataOutputStream output = null;
        try {
            // 创建一个流，存放从AudioRecord读取的音频数据
            FileOutputStream writer = new FileOutputStream(recordPath);
            BufferedOutputStream bos = new BufferedOutputStream(writer);
            output = new DataOutputStream(bos);
            // This is the minimum buffer for 16000 Hz mono 16-bit audio. Each sample takes 2
            // bytes, so one second of audio is 32000 bytes in the file.
            int bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    16000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize);
            byte[] buffer = new byte[bufferSize];

            audioRecord.startRecording();
            while (recording) {
                // 从audioRecord读取音频数据到缓冲区
                int readSize = audioRecord.read(buffer, 0, bufferSize);
                // 将字节写出到输出流中
                for (int i = 0; i < readSize; i++) {
                    output.write(buffer[i]);
                }
            }
            // The recorder is stopped before the stream is closed. Whether the loop ends normally
            // or any Throwable is thrown, finally releases the recorder, clears the field and
            // closes the stream.
            audioRecord.stop();
            output.close();
        } catch (Throwable t) {
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    KLog.e(e);
                }
            }
        }
    }

    public void createRecordFile(){
        // The file path is fixed, and the file is deleted and recreated empty each time, so every
        // recording starts from zero bytes.
        recordPath = FileUtils.getTranslateDir() + "sttRecord.pcm";
        File file = new File(recordPath);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void playTts(String filePath, String language){
        hideLoading2();
        if(filePath == null || filePath.equals("")){
            return;
        }
        // One player is created lazily and reused. While a clip is playing, new playback requests
        // return early instead of interrupting it.
        if(mediaPlayer == null) mediaPlayer = new MediaPlayer();
        if(mediaPlayer.isPlaying()) return;

        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            if(mediaPlayer.isPlaying()) return;
            mediaPlayer.start();
            // Which icon shows as playing is decided by comparing the clip's language with the
            // current sourceLanguage.
            if(sourceLanguage.equals(language)){
                setPlayIcon((ImageView)llTranslateResult.getChildAt(0).findViewById(R.id.iv_source_language_read), R.mipmap.icon_play_source, true);
            }
            else{
                setPlayIcon((ImageView)llTranslateResult.getChildAt(0).findViewById(R.id.iv_target_language_read), R.mipmap.icon_play_target, true);
            }
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, language));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    @Override
    protected TranslatePresenter createPresenter() {
        return new TranslatePresenter(this);
    }

    private void showTranslateResult(String sourceText, String resultText){
        hideLoading2();

        // The loading dialog is hidden before the paused check, so it goes away even when the
        // result is dropped.
        if(!resumed) {
            return;
        }
        if(resultText == null || resultText.equals("")){
            AppUtils.showShortToast(AppUtils.getString(R.string.translate_error));
            return;
        }
        editInputContent.setText("");

        rlayoutTranslate.setVisibility(View.GONE);
        scrollResult.setVisibility(View.VISIBLE);
        // The result card is inflated only once. Later results reuse child 0 and overwrite its
        // labels and texts.
        if(llTranslateResult.getChildCount() == 0) {
            View resultView = LayoutInflater.from(this).inflate(R.layout.view_translate_result, null);
            ImageView sourceIcon = resultView.findViewById(R.id.iv_source_language_read);
            TextView sourceLanguageView = resultView.findViewById(R.id.tv_source_language);
            TextView sourceTextView = resultView.findViewById(R.id.tv_source_content);
            TextView translateResult = resultView.findViewById(R.id.tv_translate);
            ImageView targetIcon = resultView.findViewById(R.id.iv_target_language_read);
            LinearLayout readLayout = resultView.findViewById(R.id.ll_target_language_content);
            TextView translateLanguage = resultView.findViewById(R.id.tv_target_language);
            TextView translateText = resultView.findViewById(R.id.tv_target_content);
            sourceLanguageView.setText(languageNames.get(sourceLanguage));
            sourceTextView.setText(sourceText);
            sourceTextView.setTextIsSelectable(true);

            translateLanguage.setText(languageNames.get(targetLanguage));
            translateText.setText(resultText);
            translateText.setTextIsSelectable(true);
            translateResult.setOnClickListener(new ResultCloseClickListener(this, resultView, sourceIcon, targetIcon));

            sourceIcon.setOnClickListener(new SourceTextClickListener(this, sourceTextView));

            targetIcon.setOnClickListener(new TargetTextClickListener(this, translateText));

            readLayout.setOnClickListener(new SourceIconClickListener(this, targetIcon));

            translateText.setOnClickListener(new TargetIconClickListener(this, targetIcon));

            llTranslateResult.addView(resultView);

        } else{
            scrollResult.setVisibility(View.VISIBLE);
            llTranslateResult.getChildAt(0).setVisibility(View.VISIBLE);
            ((TextView)llTranslateResult.getChildAt(0).findViewById(R.id.tv_source_language)).setText(languageNames.get(sourceLanguage));
            ((TextView)llTranslateResult.getChildAt(0).findViewById(R.id.tv_source_content)).setText(sourceText);
            ((TextView)llTranslateResult.getChildAt(0).findViewById(R.id.tv_target_language)).setText(languageNames.get(targetLanguage));
            ((TextView)llTranslateResult.getChildAt(0).findViewById(R.id.tv_target_content)).setText(resultText);
        }
        // The target text is read back from the card, trimmed, and passed to TtsHelper with the
        // handler. The handler's 4098 case later hands the file path and language to playTts.
        showProgressDialog(R.string.translate_download_tip);
        TtsHelper.download(handler,((TextView)llTranslateResult.getChildAt(0).findViewById(R.id.tv_target_content)).getText().toString().trim(), targetLanguage);

    }

    final void setPlayIcon(ImageView icon, int iconResource, boolean waiting){
        // Posting through runOnUiThread lets setPlayIcon be called from any thread.
        runOnUiThread(new SpeakingIconUpdater(this, waiting, icon, iconResource));
    }

    @Override
    public void onTranslated(String sourceText, String resultText) {
        showTranslateResult(sourceText, resultText);
    }


    protected static class TranslateHandler extends Handler {
        private WeakReference<TranslateActivity> activityReference;

        public TranslateHandler(TranslateActivity translateActivity) {
            activityReference = new WeakReference<>(translateActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity may already have been collected. The message is then ignored.
            TranslateActivity activity = activityReference.get();
            if(activity == null) return;
            switch(msg.what){
                case 4097 :
                    activity.showTranslateResult(msg.getData().getString("translate_text_source_key"), msg.getData().getString("translate_text_result_key"));
                    // After handling, any further queued messages of the same kind are removed, so
                    // a burst of identical messages is processed once.
                    activity.handler.removeMessages(4097);
                    break;
                case 4098:
                    activity.playTts(msg.getData().getString("translate_tts_file_key"), msg.getData().getString("translate_tts_language"));
                    activity.handler.removeMessages(4098);
                    break;
                case 4099 :
                    String resultt = msg.getData().getString("translate_stt_result_key");
                    // A null recognition result is turned into "", which makes translateSttResult
                    // show the failure toast.
                    activity.translateSttResult(resultt == null ? "" : resultt);
                    activity.handler.removeMessages(4099);
                    break;
                default:
                    break;
            }
        }
    }
}

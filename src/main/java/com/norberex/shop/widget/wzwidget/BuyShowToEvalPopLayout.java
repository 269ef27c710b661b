/*
 * A pop-up comment editor that restores a saved draft, lets the user mix typed text with face
 * images, and hands the finished comment to a listener. The first show() builds the pop-up; later
 * calls reuse it and swap in the draft for the new params. Every text change saves the trimmed
 * text to AppData under evalsaykey, or removes the draft when the text is blank. Faces are stored
 * in the text as "[faceN]" tokens drawn with an ImageSpan, and on send each token is replaced by
 * its entry from NorberexUtils.getFaceWordArr().
 */
package com.norberex.shop.widget.wzwidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.allen.library.SuperTextView;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.utils.CharFilter;
import com.norberex.shop.utils.KeyboardUtils;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.utils.ScreenUtils;
import com.norberex.shop.widget.popuplayout.PopupmLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 买家秀评论组件
 */
public class BuyShowToEvalPopLayout {

    private OnListener listener;
    private Context context;
    /**
     * 写评价弹窗
     */
    private PopupmLayout mBuyShowToEvalPopLayout;
    private TableLayout mTableFace;
    private LinearLayout mLayoutFace;
    private ImageView mFacedelBtn;
    private SuperTextView mSendBtn;
    private ImageView mKbfacechangeIv;
    private EditText writeEvalBox;
    /**
     * Last line mode applied to the field height (1 or 2); -1 means none yet, so the first resize
     * always applies.
     */
    private int writeline = -1;
    /**
     * "face" means keyboard mode with the face panel hidden and the face icon shown; "keyboard"
     * means the face panel is open.
     */
    private String curkfimgType = "face";
    /**
     * Text as it was before the latest change, used to detect a one-character delete of a closing
     * "]".
     */
    private String beforeStr;
    /**
     * AppData draft key derived from the current params.
     */
    private String evalsaykey;
    /**
     * Face tokens "[face1]", "[face2]", ... in the order of NorberexUtils.getFaceWordArr().
     */
    private List<String> faceWFArr;
    /**
     * Maps each face token to the word at the same index, used when sending.
     */
    private Map<String, String> faceWFDic;
    private Map<String, String> params;
    private boolean autoshowkeyboard;

    public BuyShowToEvalPopLayout(Context context, boolean _autoshowkeyboard) {
        this.context = context;
        this.autoshowkeyboard = _autoshowkeyboard;
    }

    /**
     * The pop-up exists only after the first call, so the first branch runs only on later calls.
     */
    public void show(Map<String, String> _params) {
        if (mBuyShowToEvalPopLayout != null) {
            // Clearing the box fires the text watcher, which removes the draft for the blank text.
            // The old draft is read first and written back so it survives. evalsaykey still holds
            // the previous key here.
            String olddraft = AppData.getInstance().getEvalSayTmpDicByKey(evalsaykey);
            writeEvalBox.setText("");
            if (!TextUtils.isEmpty(olddraft)) {
                AppData.getInstance().setEvalSayTmpDicByKv(evalsaykey, olddraft);
            }
        }
        params = _params;
        evalsaykey = NorberexUtils.getEavlSayKey(_params);

        // On the first call params is already set, so createBuyShowToEvalPop builds its hint and
        // draft from the new params.
        if (mBuyShowToEvalPopLayout == null) {
            createBuyShowToEvalPop();
        } else {
            // The default hint is replaced by a reply prompt when params has a non-empty
            // "replytoname".
            String evalhint = "喜欢就给个评论支持一下~";
            if (params != null && params.containsKey("replytoname") && !TextUtils.isEmpty(params.get("replytoname"))) {
                evalhint = String.format("回复 @%s", params.get("replytoname"));
            }
            writeEvalBox.setHint(evalhint);
            setWriteEvalBoxMessage();
        }
        mBuyShowToEvalPopLayout.show();
    }

    /**
     * 创建输入评价view
     */
    private void createBuyShowToEvalPop() {
        writeline = -1;
        beforeStr = "";
        // Must run before setWriteEvalBoxMessage, which needs faceWFArr to recognise face tokens
        // in the draft.
        setFaceWFaceArr();
        View mBuyShowToEvalLayout = View.inflate(context, R.layout.layout_editbuyershoweval, null);
        mBuyShowToEvalPopLayout = PopupmLayout.init(context, mBuyShowToEvalLayout);
        mBuyShowToEvalPopLayout.setCancelable(true);
        writeEvalBox = mBuyShowToEvalLayout.findViewById(R.id.evalEt);
        mKbfacechangeIv = mBuyShowToEvalLayout.findViewById(R.id.kbfacechangeIv);
        mTableFace = mBuyShowToEvalLayout.findViewById(R.id.tableFace);
        mLayoutFace = mBuyShowToEvalLayout.findViewById(R.id.layoutFace);
        mLayoutFace.setVisibility(View.GONE);
        mFacedelBtn = mBuyShowToEvalLayout.findViewById(R.id.facedelBtn);
        mSendBtn = mBuyShowToEvalLayout.findViewById(R.id.sendBtn);
        String evalhint = "喜欢就给个评论支持一下~";
        if (params != null && params.containsKey("replytoname") && !TextUtils.isEmpty(params.get("replytoname"))) {
            evalhint = String.format("回复 @%s", params.get("replytoname"));
        }
        writeEvalBox.setHint(evalhint);
        // The draft is loaded before the text watcher is added below, so loading it does not save
        // it again.
        setWriteEvalBoxMessage();
        mBuyShowToEvalPopLayout.setDismissListener(new PopupmLayout.DismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtils.hideKeyboard(writeEvalBox);
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is not sent. For example, "hi[face2]" is sent as
                // "hi" followed by the second entry of the face word array.
                String writecontent = writeEvalBox.getText().toString().trim();
                if (TextUtils.isEmpty(writecontent))
                    return;
                for (String temfstr : faceWFDic.keySet()) {
                    writecontent = writecontent.replace(temfstr, faceWFDic.get(temfstr));
                }
                // params is the map passed to show(), so the caller's map gains the "comment"
                // entry.
                params.put("comment", writecontent);
                if (listener != null) {
                    listener.sendEval(params);
                }
            }
        });
        writeEvalBox.setFilters(new InputFilter[]{CharFilter.newlineCharFilter()});
        writeEvalBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // True only when exactly one trailing "]" was removed, for example "ab[face3]"
                // becoming "ab[face3". The "]" is put back and removeFace then deletes the whole
                // token before the cursor, or a single character if it is not a face token. Both
                // edits fire this watcher again.
                if ((s.length() - beforeStr.length()) == -1 && (s.toString() + "]").equals(beforeStr)) {
                    s.append(']');
                    removeFace();
                }
                resizeTextSize(writeEvalBox);
                String tmp = writeEvalBox.getText().toString().trim();
                // Blank text drops the draft instead of storing an empty one.
                if (tmp.equals("")) {
                    AppData.getInstance().removeEvalSayTmpDicByKey(evalsaykey);
                } else {
                    AppData.getInstance().setEvalSayTmpDicByKv(evalsaykey, tmp);
                }
            }
        });
        // Tapping the field always returns to keyboard mode and hides the face panel.
        writeEvalBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curkfimgType = "face";
                mKbfacechangeIv.setImageResource(R.mipmap.faceico);
                mLayoutFace.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onKbFaceChange(curkfimgType);
                }
            }
        });
        mFacedelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFace();
            }
        });
        mBuyShowToEvalPopLayout.setOnShowListener(new PopupmLayout.OnShowListener() {
            @Override
            public void onShow() {
                if (autoshowkeyboard) {
                    // The keyboard is requested 200 ms after the pop-up reports it is shown, and
                    // only when the constructor asked for it.
                    writeEvalBox.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.showKeyboard(writeEvalBox);
                        }
                    }, 200);
                }
            }
        });
        mKbfacechangeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示键盘或者表情
                curkfimgType = curkfimgType.equals("face") ? "keyboard" : "face";
                mKbfacechangeIv.setImageResource(curkfimgType == "face" ? R.mipmap.faceico : R.mipmap.keyboardico);
                if (curkfimgType.equals("face")) {
                    mLayoutFace.setVisibility(View.GONE);
                    KeyboardUtils.showKeyboard(writeEvalBox);
                } else {
                    KeyboardUtils.hideKeyboard(writeEvalBox);
                    mLayoutFace.setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    listener.onKbFaceChange(curkfimgType);
                }
            }
        });
        createFaceTable();
    }

    /**
     * 根据行数调整输入框高度
     */
    private void resizeTextSize(final EditText et) {
        // Posted so getLineCount reflects the layout after the change. The writeline cache skips
        // relayout when the line mode is unchanged.
        et.post(new Runnable() {
            @Override
            public void run() {
                int line = et.getLineCount() > 1 ? 2 : 1;
                if (line != writeline) {
                    writeline = line;
                    // One line gives a 32 dp field; two or more lines cap it at 64 dp.
                    handWriteEvalBoxSize(writeline == 2 ? 64 : 32);
                }
            }
        });
    }

    private void handWriteEvalBoxSize(int ver) {
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ScreenUtils.getPixelsFromDp(context, ver);
        // Fresh RelativeLayout params replace whatever params the field had from the layout file.
        RelativeLayout.LayoutParams tmpwritelp = new RelativeLayout.LayoutParams(w, h);
        writeEvalBox.setLayoutParams(tmpwritelp);
        writeEvalBox.setPadding(ScreenUtils.getPixelsFromDp(context, 20),
                ScreenUtils.getPixelsFromDp(context, 2),
                ScreenUtils.getPixelsFromDp(context, 40),
                ScreenUtils.getPixelsFromDp(context, 2));
    }

    private void createFaceTable() {
        // Builds rows of up to 7 images numbered from 1. The break at 90 stops after face89, so 12
        // full rows hold 1–84 and the 13th holds 85–89.
        mTableFace.removeAllViewsInLayout();
        int idaddnum = 1;
        for (int i = 0; i < 13; i++) {
            TableRow tableRow = new TableRow(context);
            tableRow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int n = 0; n < 7; n++) {
                ImageView imageView = new ImageView(context);
                TableRow.LayoutParams tlp = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                tlp.bottomMargin = 20;
                imageView.setLayoutParams(tlp);
                // The drawable is looked up by the name "faceN" and the number is kept as the tag.
                // A click inserts "[faceN]".
                imageView.setImageResource(getResourceId("face" + idaddnum));
                imageView.setTag(idaddnum);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        insertFace(v.getTag() + "");
                    }
                });
                tableRow.addView(imageView);
                idaddnum++;
                if (idaddnum >= 90)
                    break;
            }
            mTableFace.addView(tableRow);
        }
    }

    /**
     * 检查所有表情文字
     */
    private String getCheckFace(String str, int ind) {
        // Compares the text starting at ind with each token in list order and returns the first
        // exact match, or "" if none. For example, at ind 1 of "x[face12]y", "[face1]" reads
        // "[face12" and fails, while "[face12]" matches.
        String baseStr = "";
        int strLength = str.length();
        for (int i = 0; i < faceWFArr.size(); i++) {
            baseStr = "";
            for (int n = 0; n < faceWFArr.get(i).length(); n++) {
                if ((ind + n) < strLength) {
                    baseStr += str.charAt(ind + n);
                }
            }
            if (baseStr.equals(faceWFArr.get(i))) {
                return baseStr;
            }
        }
        return "";
    }

    private void setWriteEvalBoxMessage() {
        // Appends the draft for evalsaykey to whatever text is already in the box.
        String tmpstr = AppData.getInstance().getEvalSayTmpDicByKey(evalsaykey);
        String tmpstr1 = "";
        if (!TextUtils.isEmpty(tmpstr)) {
            try {
                // Drafts without "[face" are appended as plain text. Otherwise each "[" is tried
                // as a token: a match is appended as an image span and the index jumps past it,
                // and anything else is copied one character at a time.
                if (tmpstr.indexOf("[face") != -1) {
                    int sayletsLength = tmpstr.length();
                    for (int i = 0; i < sayletsLength; i++) {
                        tmpstr1 = tmpstr.charAt(i) + "";
                        if (tmpstr1.equals("[")) {
                            tmpstr1 = getCheckFace(tmpstr, i);
                            if (!tmpstr1.equals("")) {
                                SpannableString spannableString = createSpannableString(tmpstr1);
                                writeEvalBox.getEditableText().append(spannableString);
                                i += tmpstr1.length() - 1;
                            } else {
                                writeEvalBox.getEditableText().append(tmpstr.charAt(i));
                            }
                        } else {
                            writeEvalBox.getEditableText().append(tmpstr.charAt(i));
                        }
                    }
                } else {
                    writeEvalBox.append(tmpstr);
                }
            } catch (Exception e) {

            }
            resizeTextSize(writeEvalBox);
        }
    }

    /**
     * 插入表情
     */
    private void insertFace(String faceid) {
        String faceStr = String.format("[face%s]", faceid);
        SpannableString spannableString = createSpannableString(faceStr);
        int selectIndex = writeEvalBox.getSelectionStart();
        Editable editable = writeEvalBox.getEditableText();
        // Inserts at the cursor only when it is strictly inside the text. A cursor at 0 or at the
        // end appends the token at the end.
        if (selectIndex > 0 && selectIndex < editable.length()) {
            editable.insert(selectIndex, spannableString);
        } else {
            writeEvalBox.append(spannableString);
        }
    }

    /**
     * 创建表情spannableString
     */
    private SpannableString createSpannableString(String facekey) {
        // Stripping the brackets turns "[face7]" into the drawable name "face7".
        Drawable drawable = context.getResources().getDrawable(getResourceId(facekey.replace("[", "").replace("]", "")));
        int w = 50, h = 50;
        // The image is drawn at 50×50 pixels, whatever the screen density.
        drawable.setBounds(0, 0, w, h);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        SpannableString spannableString = new SpannableString(facekey);
        // The span covers the whole token, so the text keeps "[faceN]" while the image is shown in
        // its place.
        spannableString.setSpan(imageSpan, 0, facekey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Deletes the face token ending exactly at the cursor, otherwise the one character before it.
     * For example, in "ok[face5]" with the cursor at 9, the last "[" is at 2 and "[face5]"
     * matches, so characters 2 to 9 are removed. A cursor at 0 deletes nothing.
     */
    private void removeFace() {
        int selectIndex = writeEvalBox.getSelectionStart();
        if (selectIndex <= 0) return;
        Editable editable = writeEvalBox.getText();
        String editstring = editable.toString();
        if (TextUtils.isEmpty(editstring)) return;
        String handstr = editstring.substring(0, selectIndex);
        int faceStart = handstr.lastIndexOf("[");
        if (faceStart != -1) {
            String haddstr = handstr.subSequence(faceStart, selectIndex) + "";
            boolean isHasface = false;
            for (int i = 0; i < faceWFArr.size(); i++) {
                if (haddstr.equals(faceWFArr.get(i))) {
                    isHasface = true;
                    break;
                }
            }
            if (isHasface) {
                writeEvalBox.getEditableText().delete(faceStart, selectIndex);
                return;
            }
        }
        // handstr.length() equals selectIndex, so this removes the single character before the
        // cursor.
        writeEvalBox.getEditableText().delete(handstr.length() - 1, selectIndex);
    }


    private void setFaceWFaceArr() {
        faceWFArr = new ArrayList<>();
        faceWFDic = new HashMap<>();
        String[] faceWFArrMap = NorberexUtils.getFaceWordArr();
        int trueaddnum = 0;
        // Tokens are numbered from 1 by array position, so the third word becomes "[face3]". There
        // is one token per array entry.
        for (int i = 0; i < faceWFArrMap.length; i++) {
            trueaddnum += 1;
            String temestr = "[face" + trueaddnum + "]";
            faceWFArr.add(temestr);
            faceWFDic.put(temestr, faceWFArrMap[i]);
        }
    }

    private int getResourceId(String name) {
        try {
            // Reads the static int field of R.drawable with the given name. Any failure, such as
            // no field by that name, returns 0.
            Class drawable = R.drawable.class;
            Field field = drawable.getField(name);
            return Integer.parseInt(field.get(null).toString());
        } catch (Exception e) {
            return 0;
        }
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * sendEval receives the show() params plus "comment", onKbFaceChange receives "face" or
     * "keyboard", and onClose runs when the pop-up is dismissed.
     */
    public interface OnListener {
        void sendEval(Map<String, String> map); //发送

        void onKbFaceChange(String type); //键盘和表情切换

        void onClose();
    }

    /**
     * Nulling the pop-up makes the next show() build a fresh one.
     */
    public void destroy() {
        if (mBuyShowToEvalPopLayout != null) {
            mBuyShowToEvalPopLayout.dismiss();
            mBuyShowToEvalPopLayout = null;
        }
    }

}

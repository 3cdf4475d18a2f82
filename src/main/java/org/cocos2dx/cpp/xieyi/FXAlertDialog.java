/*
 * Shows a non-cancelable dialog with caller-supplied styled text whose links can be tapped, and
 * reports the user's choice through a callback. The constructor loads the layout, then finds the
 * views, fills them and wires the clicks in that order, because each step uses the views found
 * before it. Each button passes a boolean to the registered callback and then closes the dialog,
 * so setListener must be called before any button is pressed.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zyzgmfb.xyaz.R;

public class FXAlertDialog extends Dialog {

    private Context context;
    private SpannableString ss;
    private TextView tv_content, tv_title;
    private Button btn_ok, btn_cancel;
    private FXCallback fxCallback;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString str, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key cannot dismiss it, so the two buttons are the way out.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Must run before initView, since findViewById searches this layout.
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        ss = str;
        this.isAgree=isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback callback){
        fxCallback=callback;

    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // When false, the title and both button labels are replaced with fixed text; otherwise the
        // layout's own text stays.
        if(!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without this, ClickableSpans inside ss display but do not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent(){
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button reports true and the cancel button reports false, whatever labels
                // initData gave them.
                fxCallback.onResult(true);
                FXAlertDialog.this.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                FXAlertDialog.this.dismiss();
            }
        });
    }

}

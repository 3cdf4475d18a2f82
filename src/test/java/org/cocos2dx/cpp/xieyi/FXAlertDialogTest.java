/*
 * Robolectric tests that show FXAlertDialog over a set-up Activity in both of its modes. A shared
 * helper builds the dialog with fixed terms text and a mode flag, appends every reported result to
 * one StringBuilder, shows it, and returns the title and both button labels. Each test checks
 * those texts, clicks one button, then checks the recorded result and that the dialog closed.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.TextView;
import com.zyzgmfb.xyaz.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Each boolean passed to the listener is appended here, so a single click leaves exactly
     * "true" or "false".
     */
    private final StringBuilder result = new StringBuilder();
    private FXAlertDialog dialog;

    private String show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("terms"), isAgree);
        dialog.setListener(result::append);
        dialog.show();
        // Joining with "/" lets one assertEquals check the title and both labels at once.
        return text(R.id.fx_id_real_tip) + "/" + text(R.id.fx_btn_realname_ok) + "/" + text(R.id.fx_btn_realname_next);
    }

    private CharSequence text(int id) {
        return ((TextView) dialog.findViewById(id)).getText();
    }

    @Test
    public void agreementShowsTermsStaysOpenAndOkReportsTrue() {
        assertEquals("用户协议与隐私政策/同意/不同意", show(true));
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        TextView terms = dialog.findViewById(R.id.fx_tv_new_rule);
        assertEquals("terms", terms.getText().toString());
        assertTrue(terms.getMovementMethod() instanceof LinkMovementMethod);
        // A back press must leave the agreement dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertEquals("true", "" + result);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reminderSetsItsTextsAndCancelReportsFalse() {
        assertEquals("温馨提示/我再想想/取消授权", show(false));
        dialog.findViewById(R.id.fx_btn_realname_next).performClick();
        assertEquals("false", "" + result);
        assertFalse(dialog.isShowing());
    }
}

/*
 * Hands out one widget of a captcha view when a() is called, chosen by the kind fixed at
 * construction. Each call looks the widget up by id on the stored view and does not cache it.
 */
package app.registration2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import pl.pellefen.registration.ui.RegistrationCaptchaView;

public final class CaptchaViewProvider implements j8.a_2 {
    /**
     * Read on every call of a(): 0 picks the image, and every other value, negative ones included,
     * picks the text field.
     */
    public final int kind;
    public final RegistrationCaptchaView view;

    public CaptchaViewProvider(RegistrationCaptchaView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    // Kind 0 supplies the captcha image, any other kind the captcha input field.
    @Override
    public final Object a() {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                int captchaFlags = RegistrationCaptchaView.CAPTCHA_FLAGS;
                return (ImageView) view.findViewById(2131296481);
            default:
                int captchaFlags2 = RegistrationCaptchaView.CAPTCHA_FLAGS;
                return (EditText) view.findViewById(2131296480);
        }
    }
}

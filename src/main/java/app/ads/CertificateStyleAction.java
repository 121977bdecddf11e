package app.ads;

import android.widget.TextView;

import ly.amm1.CertificateActivity;

/**
 * Mode 0 sets isMale to true; any other mode sets it to false. Both set the secondary button to
 * the same background, give the primary button a mode-specific one, and rebind the certificate
 * text.
 */
public final class CertificateStyleAction extends q3.i_2 implements p3.a_2 {
    public final int mode;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final CertificateActivity activity;
    public final TextView presentedToView;
    public final TextView messageView;

    public CertificateStyleAction(CertificateActivity activity, TextView primaryButton, TextView secondaryButton, TextView presentedToView, TextView messageView, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.presentedToView = presentedToView;
        this.messageView = messageView;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                CertificateActivity activity = this.activity;
                activity.isMale = true;
                this.primaryButton.setBackgroundResource(2131230867);
                this.secondaryButton.setBackgroundResource(2131230876);
                TextView presentedTo = this.presentedToView;
                q3.h_2.d("$tvPresentedTo", presentedTo);
                TextView message = this.messageView;
                q3.h_2.d("$tvMessage", message);
                // isMale is assigned before the text is rebound.
                activity.bindCertificateText(presentedTo, message);
                return d3.i_2.a;
            }
            default: {
                CertificateActivity activity = this.activity;
                activity.isMale = false;
                this.primaryButton.setBackgroundResource(2131230870);
                this.secondaryButton.setBackgroundResource(2131230876);
                TextView presentedTo = this.presentedToView;
                q3.h_2.d("$tvPresentedTo", presentedTo);
                TextView message = this.messageView;
                q3.h_2.d("$tvMessage", message);
                activity.bindCertificateText(presentedTo, message);
                return d3.i_2.a;
            }
        }
    }
}

/*
 * Handles the two gender choices on the certificate screen. Mode 0 sets the activity's isMale to
 * true and any other mode sets it to false. Both modes then give the primary button a
 * mode-specific background and the secondary button the same fixed one, and call updateGenderTexts
 * on the presented-to and message views.
 */
package app.ads;

import android.widget.TextView;

import ly.amm1.CertificateActivity;

public final class CertificateStyleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects male; every other value selects female.
     */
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
                // isMale is stored on the activity before updateGenderTexts runs.
                activity.isMale = true;
                this.primaryButton.setBackgroundResource(2131230867);
                // The secondary button gets the same background in both modes; only the primary
                // button's background differs.
                this.secondaryButton.setBackgroundResource(2131230876);
                TextView presentedTo = this.presentedToView;
                // Throws NullPointerException naming the view if it is null, before
                // updateGenderTexts is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(presentedTo, "$tvPresentedTo");
                TextView message = this.messageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "$tvMessage");
                activity.updateGenderTexts(presentedTo, message);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CertificateActivity activity = this.activity;
                activity.isMale = false;
                this.primaryButton.setBackgroundResource(2131230870);
                this.secondaryButton.setBackgroundResource(2131230876);
                TextView presentedTo = this.presentedToView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(presentedTo, "$tvPresentedTo");
                TextView message = this.messageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "$tvMessage");
                activity.updateGenderTexts(presentedTo, message);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Copies an edited field into another TextView after each change, trimmed of surrounding
 * whitespace. When the result is empty it shows a fixed placeholder instead, so the target is
 * never blank.
 */
package app.ads;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TrimTextWatcher implements TextWatcher {
    public final TextView view;

    public TrimTextWatcher(TextView view) {
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String trimmed = null;
        if (s != null) {
            String text = s.toString();
            trimmed = text != null ? kotlin.text.StringsKt.trim(text).toString() : null;
        }

        String shown = trimmed;
        // Input of only whitespace counts as empty, so three spaces show the placeholder.
        if (trimmed == null || trimmed.length() == 0) {
            shown = "\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640";
        }

        this.view.setText(shown);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

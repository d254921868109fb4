// Small replacement for the StyleableToast library (not served here): shows the text as a plain Toast; the style is not applied.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.widget.Toast;

public class StyleableToast {
    private final Toast toast;

    private StyleableToast(Toast toast) { this.toast = toast; }

    public static StyleableToast makeText(Context context, String text, int length, int style) {
        // Ignores style, which the real library applies.
        return new StyleableToast(Toast.makeText(context, text, length));
    }

    public void show() { toast.show(); }
}

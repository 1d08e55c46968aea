/*
 * Masks text for display by wrapping it in a sequence that keeps the source length but reports a
 * bullet at every position. Each character then shows as '•', and the length and bullet count
 * follow the source as it is edited.
 */
package com.tordevia.uilib.code;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    public class PasswordCharSequence implements CharSequence{

        public CharSequence source;
        public PasswordCharSequence(CharSequence source) {
            super();
            this.source=source;
        }
        @Override
        public int length() {
            // Reads the live source each time, so the count of bullets tracks edits.
            return source.length();
        }

        @Override
        public char charAt(int index) {
            // The index is ignored; every position shows the same bullet.
            return '•';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return source.subSequence(start,end);
        }
    }
}

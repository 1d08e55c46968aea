// Stand-in for the androidx data-binding adapters (androidx.databinding:databinding-adapters), which
// are not served here. The build makes this BR with the app's ids (those of the tree's BR classes);
// these are the names the tree's observable beans notify.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
    public static final int email = 8;
    public static final int evidence_time = 10;
    public static final int file_name = 11;
    public static final int file_size = 12;
    public static final int isChecked = 18;
    public static final int location = 29;
}

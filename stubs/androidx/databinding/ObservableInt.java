// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which is
// not served here. An int holder that tells its observers when set() changes the value.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

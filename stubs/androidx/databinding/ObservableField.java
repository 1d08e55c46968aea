// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which is
// not served here. A value holder that tells its observers when set() changes the value.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which is
// not served here. The base of the generated DataBinderMapperImpl classes: each maps its module's
// layout ids and root tags to binding classes and names the mappers of the modules it depends on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id that the root tag ("layout/NAME_0") names, 0 when this mapper doesn't know it. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; MergedDataBinderMapper walks them. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

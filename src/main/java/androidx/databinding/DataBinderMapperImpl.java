package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil looks up: the app module's mapper, and through its
 * collectDependencies() those of every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.tordevia.bellavex.DataBinderMapperImpl());
    }
}

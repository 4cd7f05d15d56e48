package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. The app's mapper brings in the library's
 * (androidx.databinding.library.baseAdapters) through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brirora.brirora.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: the app's mapper, which brings in its libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelranex.DataBinderMapperImpl());
  }
}

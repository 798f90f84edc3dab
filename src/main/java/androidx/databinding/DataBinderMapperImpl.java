package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: it hands every lookup to the app's mapper, which brings
 * in the libraries' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pion.tech.flashcall.DataBinderMapperImpl());
  }
}

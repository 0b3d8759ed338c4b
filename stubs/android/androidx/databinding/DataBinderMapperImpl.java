// Stand-in for the class that the data-binding compiler generates in the app: the merged mapper
// that DataBindingUtil asks. It adds the app module's mapper, com.garritec.mcat, whose
// dependencies bring in the com.garritec mapper that owns the layouts.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garritec.mcat.DataBinderMapperImpl());
  }
}

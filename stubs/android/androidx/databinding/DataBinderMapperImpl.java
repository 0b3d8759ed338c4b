// Stand-in for the class that the data-binding compiler generates in the app: the merged mapper
// that DataBindingUtil asks. It adds the app module's mapper, com.garritec.mcat, whose
// dependencies bring in the com.garritec mapper that owns the layouts. The app's mapper is loaded
// by name because it builds only when every binding class it names builds; until then no layout
// has a binding.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("com.garritec.mcat.DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      android.util.Log.w("DataBinding", "no app mapper: " + e);
    }
  }
}

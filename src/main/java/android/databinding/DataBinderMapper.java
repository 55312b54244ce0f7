/*
 * Maps layout resource ids and root-view tags to their generated bindings, and binding-variable
 * ids to their names. getLayoutId turns a root tag into a layout id. getDataBinder then builds the
 * binding for that id. convertBrIdToString reads a fixed name table.
 */
package android.databinding;
import sellaria.abdnbda.com.destinationalarm.R;
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 15;
    public DataBinderMapper() {
    }
    /**
     * Each known layout hands off to its binding's bind, which checks the view's tag; any other id
     * gives null.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
                case R.layout.activity_main:
                    return sellaria.abdnbda.com.destinationalarm.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case R.layout.content_main:
                    return sellaria.abdnbda.com.destinationalarm.databinding.ContentMainBinding.bind(view, bindingComponent);
                case R.layout.alert_layout:
                    return sellaria.abdnbda.com.destinationalarm.databinding.AlertLayoutBinding.bind(view, bindingComponent);
        }
        return null;
    }
    /**
     * No case is listed, so a multi-root view array always maps to null.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The switch on the hash narrows the tag to one candidate, and equals then rejects a
        // different string that has the same hash. Only an exact tag match returns a layout; null
        // and unknown tags give 0.
        final int code = tag.hashCode();
        switch(code) {
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 731091765: {
                if(tag.equals("layout/content_main_0")) {
                    return R.layout.content_main;
                }
                break;
            }
            case 228188515: {
                if(tag.equals("layout/alert_layout_0")) {
                    return R.layout.alert_layout;
                }
                break;
            }
        }
        return 0;
    }
    String convertBrIdToString(int id) {
        // The id is used directly as an array index, and out-of-range ids, negatives included,
        // give null: 6 gives "viewModel" and 7 gives null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"alarmStartTime"
            ,"currentTime"
            ,"destinationInfo"
            ,"destinationRadiusOfInterest"
            ,"isAlarmSetup"
            ,"viewModel"};
    }
}

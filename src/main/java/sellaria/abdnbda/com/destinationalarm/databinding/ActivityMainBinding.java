/*
 * Binds the activity_main layout to a MainActivityViewModel. It holds the layout's views, wires
 * six buttons to view-model click handlers, shows the radius text and enables the stop button from
 * isAlarmSetup. Changes are kept as bits in mDirtyFlags: setViewModel and view-model property
 * notices set bits and ask for a rebind, and executeBindings takes and clears the bits under the
 * object lock and refreshes only the views whose mask matches. The included content_main binding
 * is invalidated, checked for pending work and executed together with this one.
 */
package sellaria.abdnbda.com.destinationalarm.databinding;
import sellaria.abdnbda.com.destinationalarm.R;
import sellaria.abdnbda.com.destinationalarm.BR;
import android.view.View;
public class ActivityMainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots, one per tagged view; slot 0, the root, includes
        // content_main, whose binding lands in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {1},
            new int[] {R.layout.content_main});
        // No extra views are looked up by id; every slot comes from a tagged view.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Button decreaseRadius;
    public final android.widget.Button destination;
    public final android.widget.Button increaseRadius;
    public final sellaria.abdnbda.com.destinationalarm.databinding.ContentMainBinding mainContent;
    /**
     * Root LinearLayout from slot 0; unlike the other views it is private.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button myLocation;
    public final android.widget.TextView radiusOfInterest;
    public final android.widget.Button startAlarm;
    public final android.widget.Button stopAlarm;
    // variables
    private sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel mViewModel;
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnDecreaseRadiusAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnIncreaseRadiusAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnMyLocationClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnDestinationClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnStartAlarmButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnStopAlarmButtonClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which setViewModel and onFieldChange use
        // for the view model.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns views by slot index; each cast below relies on the
        // layout putting that view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.decreaseRadius = (android.widget.Button) bindings[2];
        // Removes the layout's binding tag now that the view is held in a field.
        this.decreaseRadius.setTag(null);
        this.destination = (android.widget.Button) bindings[6];
        this.destination.setTag(null);
        this.increaseRadius = (android.widget.Button) bindings[4];
        this.increaseRadius.setTag(null);
        this.mainContent = (sellaria.abdnbda.com.destinationalarm.databinding.ContentMainBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocation = (android.widget.Button) bindings[5];
        this.myLocation.setTag(null);
        this.radiusOfInterest = (android.widget.TextView) bindings[3];
        this.radiusOfInterest.setTag(null);
        this.startAlarm = (android.widget.Button) bindings[7];
        this.startAlarm.setTag(null);
        this.stopAlarm = (android.widget.Button) bindings[8];
        this.stopAlarm.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8, which every executeBindings mask contains, so the next
     * pass refreshes every view. In the constructor this overwrites the all-ones initial value.
     * The included binding is invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mainContent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or content_main has dirty bits; the lock covers
     * only this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and the cast throws ClassCastException for an object of
     * another type. Any other id returns false without changing anything.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.viewModel :
                setViewModel((sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel ViewModel) {
        // Registers the new view model as observed field 0 before storing it, so its property
        // changes reach onFieldChange; passing null drops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new view model refreshes the listeners, the
            // radius text and the stop button together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view-model property id to its dirty bit: radius sets 0x2, isAlarmSetup sets 0x4, and
     * _all sets 0x1 so that a whole-object change redoes everything. Unknown ids return false and
     * leave the flags alone.
     */
    private boolean onChangeViewModel(sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR.destinationRadiusOfInterest: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.isAlarmSetup: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: no text, a disabled stop button, and
        // null listeners, which clear the buttons' click handlers.
        java.lang.String viewModelDestinationRadiusOfInterest = null;
        boolean viewModelIsAlarmSetup = false;
        android.view.View.OnClickListener viewModelOnDecreaseRadiusAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnIncreaseRadiusAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMyLocationClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDestinationClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnStartAlarmButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnStopAlarmButtonClickedAndroidViewViewOnClickListener = null;
        sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel viewModel = mViewModel;

        // 0xf covers every bit, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means a new view model or a full refresh; a radius-only change, 0x2, leaves the
            // listeners alone.
            if ((dirtyFlags & 0x9L) != 0) {

                    // Each listener object is made once and then retargeted with setValue, which
                    // returns the object itself because the view model is non-null here.
                    if (viewModel != null) {
                        // read viewModel::onDecreaseRadius
                        viewModelOnDecreaseRadiusAndroidViewViewOnClickListener = (((mViewModelOnDecreaseRadiusAndroidViewViewOnClickListener == null) ? (mViewModelOnDecreaseRadiusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDecreaseRadiusAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onIncreaseRadius
                        viewModelOnIncreaseRadiusAndroidViewViewOnClickListener = (((mViewModelOnIncreaseRadiusAndroidViewViewOnClickListener == null) ? (mViewModelOnIncreaseRadiusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnIncreaseRadiusAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onMyLocationClicked
                        viewModelOnMyLocationClickedAndroidViewViewOnClickListener = (((mViewModelOnMyLocationClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMyLocationClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnMyLocationClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onDestinationClicked
                        viewModelOnDestinationClickedAndroidViewViewOnClickListener = (((mViewModelOnDestinationClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDestinationClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnDestinationClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onStartAlarmButtonClicked
                        viewModelOnStartAlarmButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnStartAlarmButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnStartAlarmButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnStartAlarmButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onStopAlarmButtonClicked
                        viewModelOnStopAlarmButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnStopAlarmButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnStopAlarmButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnStopAlarmButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xb is 0x1|0x2|0x8. For example, flags of 0x2 from a radius change pass this check
            // but fail 0x9 and 0xd, so only the radius text is reread and set.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destinationRadiusOfInterest
                        viewModelDestinationRadiusOfInterest = viewModel.getDestinationRadiusOfInterest();
                    }
            }
            // 0xd is 0x1|0x4|0x8, so only an isAlarmSetup change, a new view model or a full
            // refresh rereads this value.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAlarmSetup
                        viewModelIsAlarmSetup = viewModel.getIsAlarmSetup();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.decreaseRadius.setOnClickListener(viewModelOnDecreaseRadiusAndroidViewViewOnClickListener);
            this.destination.setOnClickListener(viewModelOnDestinationClickedAndroidViewViewOnClickListener);
            this.increaseRadius.setOnClickListener(viewModelOnIncreaseRadiusAndroidViewViewOnClickListener);
            this.myLocation.setOnClickListener(viewModelOnMyLocationClickedAndroidViewViewOnClickListener);
            this.startAlarm.setOnClickListener(viewModelOnStartAlarmButtonClickedAndroidViewViewOnClickListener);
            this.stopAlarm.setOnClickListener(viewModelOnStopAlarmButtonClickedAndroidViewViewOnClickListener);
        }
        // The text is set even when null, which empties the TextView.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.radiusOfInterest.setText(viewModelDestinationRadiusOfInterest);
        }
        // Only stopAlarm's enabled state follows isAlarmSetup; startAlarm is never disabled here.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.stopAlarm.setEnabled(viewModelIsAlarmSetup);
        }
        // Runs the included content_main binding's pending work after this binding's own, in the
        // same pass.
        executeBindingsOn(mainContent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model for the decreaseRadius button. onClick calls it without a null check,
         * so it must be set before the listener is attached.
         */
        private sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no listener, and returns this
         * object otherwise.
         */
        public OnClickListenerImpl setValue(sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onDecreaseRadius; the other five listener classes differ
            // only in the method they call.
            this.value.onDecreaseRadius(arg0);
        }
    }
    /**
     * Attached to the increaseRadius button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value;
        public OnClickListenerImpl1 setValue(sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIncreaseRadius(arg0);
        }
    }
    /**
     * Attached to the myLocation button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value;
        public OnClickListenerImpl2 setValue(sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyLocationClicked(arg0);
        }
    }
    /**
     * Attached to the destination button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value;
        public OnClickListenerImpl3 setValue(sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDestinationClicked(arg0);
        }
    }
    /**
     * Attached to the startAlarm button.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value;
        public OnClickListenerImpl4 setValue(sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartAlarmButtonClicked(arg0);
        }
    }
    /**
     * Attached to the stopAlarm button, which executeBindings disables while isAlarmSetup is
     * false.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value;
        public OnClickListenerImpl5 setValue(sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStopAlarmButtonClicked(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts only a root view whose tag is exactly "layout/activity_main_0", the string
     * DataBinderMapper.getLayoutId maps to this layout. Any other tag, null included, throws a
     * RuntimeException.
     */
    public static ActivityMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.destinationRadiusOfInterest
        flag 2 (0x3L): viewModel.isAlarmSetup
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Binds the six views of the alert screen to an AlertActivityViewModel: its three strings fill
 * three text views, and its stopAlarm and onBackClicked methods become the click handlers of two
 * buttons. setViewModel and the view model's property-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads only the values
 * whose bits are set, and pushes them into the views. Every access to mDirtyFlags is made under
 * the object's lock, so a change that arrives while a pass runs is kept for the next pass.
 */
package sellaria.abdnbda.com.destinationalarm.databinding;
import sellaria.abdnbda.com.destinationalarm.R;
import sellaria.abdnbda.com.destinationalarm.BR;
import android.view.View;
public class AlertLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView alarmStartTime;
    public final android.widget.Button back;
    public final android.widget.TextView currentTime;
    public final android.widget.TextView destinationInfo;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button stopAlarm;
    // variables
    private sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel mViewModel;
    // values
    // listeners
    private OnClickListenerImpl mViewModelStopAlarmAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnBackClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public AlertLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, number 0, which setViewModel fills with the view model
        // so that its property changes come back through onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings collects the six tagged views of the layout into an array indexed 0 to 5; no
        // view is looked up by id because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alarmStartTime = (android.widget.TextView) bindings[1];
        this.alarmStartTime.setTag(null);
        this.back = (android.widget.Button) bindings[5];
        this.back.setTag(null);
        this.currentTime = (android.widget.TextView) bindings[2];
        this.currentTime.setTag(null);
        this.destinationInfo = (android.widget.TextView) bindings[3];
        this.destinationInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stopAlarm = (android.widget.Button) bindings[4];
        this.stopAlarm.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for everything: each mask tested in executeBindings includes it,
                // so the first pass after construction fills every view and listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 full refresh, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id so the caller knows the variable does not belong to this
     * layout; a value that is not an AlertActivityViewModel fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.viewModel :
                setViewModel((sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel ViewModel) {
        // Moves the slot-0 listener from the previous view model to this one, so only the current
        // view model's changes mark the binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the whole view model as changed, and every mask in executeBindings
            // includes it, so a new view model refreshes all three texts and both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel ViewModel, int fieldId) {
        // Each named property sets its own bit, so the next pass rereads only that getter;
        // BR._all, sent when all properties change at once, sets 0x1 and so refreshes everything.
        switch (fieldId) {
            case BR.alarmStartTime: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.currentTime: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.destinationInfo: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
        // Returning false tells the caller the change does not affect this layout and needs no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that lands during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlarmStartTime = null;
        java.lang.String viewModelCurrentTime = null;
        java.lang.String viewModelDestinationInfo = null;
        android.view.View.OnClickListener viewModelStopAlarmAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        // Reading the field once keeps the whole pass on one view model even if setViewModel runs
        // meanwhile.
        sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners depend only on which view model is bound, so they are rebuilt on 0x1 or
            // 0x10 alone; a text-only change such as 0x4 leaves them untouched.
            if ((dirtyFlags & 0x11L) != 0) {

                    // Both listener objects are created once and reused, with setValue pointing
                    // them at the current view model; with no view model both stay null, and the
                    // setOnClickListener calls below then remove the click handlers.
                    if (viewModel != null) {
                        // read viewModel::stopAlarm
                        viewModelStopAlarmAndroidViewViewOnClickListener = (((mViewModelStopAlarmAndroidViewViewOnClickListener == null) ? (mViewModelStopAlarmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStopAlarmAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onBackClicked
                        viewModelOnBackClickedAndroidViewViewOnClickListener = (((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Mask 0x13 is a full refresh, a new view model or an alarmStartTime change; for
            // example a currentTime change gives bits 0x4, and 0x4 & 0x13 is 0, so the start time
            // is not reread.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmStartTime
                        viewModelAlarmStartTime = viewModel.getAlarmStartTime();
                    }
            }
            // Same pattern with bit 0x4 for currentTime here and bit 0x8 for destinationInfo in
            // the next block.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.getCurrentTime();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destinationInfo
                        viewModelDestinationInfo = viewModel.getDestinationInfo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.alarmStartTime.setText(viewModelAlarmStartTime);
        }
        // Views are written only after all reads and under the same masks, so a view whose bit is
        // clear keeps its text; with a null view model the texts are set to null.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.back.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            this.stopAlarm.setOnClickListener(viewModelStopAlarmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.currentTime.setText(viewModelCurrentTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.destinationInfo.setText(viewModelDestinationInfo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel value;
        /**
         * Returns null for a null view model so the caller attaches no listener; the object itself
         * is kept and reused on the next non-null call.
         */
        public OnClickListenerImpl setValue(sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model's stopAlarm.
            this.value.stopAlarm(arg0);
        }
    }
    /**
     * Same shape as the listener above, but forwards to onBackClicked and is attached to the back
     * button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel value;
        public OnClickListenerImpl1 setValue(sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static AlertLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, fails
        // with a RuntimeException naming the tag it found.
        if (!"layout/alert_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.alarmStartTime
        flag 2 (0x3L): viewModel.currentTime
        flag 3 (0x4L): viewModel.destinationInfo
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}

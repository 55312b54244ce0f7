/*
 * Binds the main content layout, a FrameLayout holding a Toolbar, with no variables and no
 * observed objects, so the binding only exposes the toolbar as myToolbar. Its dirty flags use one
 * bit, which invalidateAll sets; executeBindings just clears it, since nothing is pushed into the
 * views.
 */
package sellaria.abdnbda.com.destinationalarm.databinding;
import sellaria.abdnbda.com.destinationalarm.R;
import sellaria.abdnbda.com.destinationalarm.BR;
import android.view.View;
public class ContentMainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its id and stored at index 1 of the bindings array; the tagged
        // root takes index 0.
        sViewsWithIds.put(R.id.my_toolbar, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v7.widget.Toolbar myToolbar;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, so there is never a slot for onFieldChange to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar was found by id rather than by tag, so no tag is cleared on it.
        this.myToolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ContentMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout is rejected with a RuntimeException.
        if (!"layout/content_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

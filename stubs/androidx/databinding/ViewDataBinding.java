// Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime, which no registry here serves.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Applies the current variables to the views at once. */
    public void executePendingBindings() {
        executeBindings();
    }

    protected abstract void executeBindings();
}

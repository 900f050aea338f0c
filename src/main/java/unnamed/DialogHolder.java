/*
 * Builds the dialog body for DialogPlus. getView inflates the dialog_view frame, applies the
 * stored background, wraps the key listener, adds the content view and remembers the header and
 * footer containers. setBackgroundResource and setOnKeyListener only store their values, which
 * getView reads. The background takes effect only if it is set before getView runs, while the key
 * listener is looked up at each key event. addHeader and addFooter append to the remembered
 * containers and keep the last view for the getters.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.dialogplus.ViewHolder;

/**
 * this is Holder for external view. It extends ViewHolder because DialogPlus hands its
 * OnClickListener to the content views of a ViewHolder alone.
 */
public class DialogHolder extends ViewHolder {

    private View contentView;

    private View headerView;

    private View footerView;

    /**
     * -1 means no layout id, and then inflateContent re-parents the existing contentView instead
     * of inflating a new one.
     */
    private int contentLayoutId = -1;

    private View.OnKeyListener keyListener;
    /**
     * Stays 0 until setBackgroundResource is called, and a background resource of 0 clears the
     * background.
     */
    private int backgroundResId;

    private ViewGroup headerContainer;
    private ViewGroup footerContainer;


    public DialogHolder(int contentLayoutId) {
        super(contentLayoutId);
        this.contentLayoutId = contentLayoutId;
    }

    private void inflateContent(LayoutInflater inflater, ViewGroup root, ViewGroup parent) {
        // With a layout id, each call inflates a new content view, which is attached to nothing
        // here and added to parent below.
        if (this.contentLayoutId != -1) {
            this.contentView = inflater.inflate(contentLayoutId, root, false);
        } else {
            // A view with a parent can't be added again, so the kept view is first removed from
            // any earlier container.
            ViewGroup cv = (ViewGroup) this.contentView.getParent();
            if (cv != null) {
                cv.removeView(this.contentView);
            }
        }
        parent.addView(this.contentView);
    }

    @Override
    public View getInflatedView() {
        return contentView;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup root) {
        // Must run before addHeader or addFooter, which use the containers assigned at the
        // end of this method.
        View view = inflater.inflate(R.layout.dialog_view, root, false);
        view.findViewById(R.id.dialogplus_outmost_container).setBackgroundResource(backgroundResId);
        ViewGroup parent = (ViewGroup) view.findViewById(R.id.dialogplus_view_container);
        // Wrapping defers the lookup of keyListener to each key event, so a listener set after
        // getView still works, but a key event with none set throws.
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyListener == null) {
                    throw new NullPointerException("keyListener should not be null");
                } else {
                    return keyListener.onKey(v, keyCode, event);
                }
            }
        });
        inflateContent(inflater, root, parent);
        // These are set after the content is added, and each getView call replaces them with the
        // new frame's containers.
        this.headerContainer = (ViewGroup) view.findViewById(R.id.dialogplus_header_container);
        this.footerContainer = (ViewGroup) view.findViewById(R.id.dialogplus_footer_container);
        return view;
    }


    @Override
    public void setBackgroundResource(int backgroundResId) {
        // Only stored here; it reaches the view on the next getView.
        this.backgroundResId = backgroundResId;
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener listener) {
        this.keyListener = listener;
    }


    @Override
    public void addHeader(View view) {
        // Null is ignored; a non-null view needs getView to have run first.
        if (view != null) {
            headerContainer.addView(view);
            this.headerView = view;
        }
    }

    @Override
    public void addFooter(View view) {
        if (view != null) {
            // Like addHeader, this ignores null and needs getView to have set footerContainer
            // first.
            footerContainer.addView(view);
            this.footerView = view;
        }
    }

    @Override
    public View getHeader() {
        // The last view passed to addHeader, or null if none was passed.
        return headerView;
    }

    @Override
    public View getFooter() {
        return footerView;
    }

}

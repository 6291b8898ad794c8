// Stand-in for the list widget library: a vertical list that creates and binds one row per adapter item (no recycling pool).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.observable.views.add(this);
        rebind();
    }

    /** Drops every row (telling the adapter through onViewRecycled) and builds the rows of the current items. */
    void rebind() {
        for (ViewHolder holder : holders) if (adapter != null) adapter.onViewRecycled(holder);
        holders.clear();
        removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        /** The lists showing this adapter; notifyItemRemoved(position) reports a removed item. */
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Called when a row's holder is dropped. */
        public void onViewRecycled(ViewHolder holder) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : observable.views) view.rebind();
        }
    }

    public static final class AdapterDataObservable {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        /** The item at this position was removed. */
        public void notifyItemRemoved(int position) {
            for (RecyclerView view : views) view.rebind();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

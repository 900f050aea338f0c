/*
 * Shows categories as a RecyclerView of name rows, and tapping a row opens
 * CategoryVideoListActivity with that category's id and name as extras. The adapter holds the
 * caller's list itself, so a change to that list shows up once the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.status.whatsapp.video.marathi.CategoryVideoListActivity;
import com.video.status.whatsapp.video.marathi.R;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Category> categories;
    Context context;

    public CategoriesAdapter(Context context,
                             List<Category> categories) {
        this.categories = categories;
        this.context = context;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        protected TextView nameView;
        protected View rowView;

        public CategoryViewHolder(final View rowView) {
            super(rowView);

            this.rowView = rowView;
            // The row layout must contain tvCatName, or nameView is null and binding fails.
            this.nameView = (TextView) rowView.findViewById(R.id.tvCatName);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        CategoryViewHolder catHolder = (CategoryViewHolder) holder;
        final Category category = categories.get(position);
        catHolder.nameView.setText(category.getCatName());


        // A fresh listener is set on each bind and captures this row's category, so a recycled row
        // opens the category it now shows.
        catHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CategoryVideoListActivity.class);
                intent.putExtra("cat_id", category.getCatId());
                intent.putExtra("cat_name", category.getCatName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false leaves the row unattached, because RecyclerView adds it itself.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_categories_item, parent, false));
    }

}

/*
 * Gson model of the category list reply; getData returns the data array, or null when that key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListResponse {

    @SerializedName("data")
    @Expose
    private List<Category> data = null;

    public List<Category> getData() {
        return data;
    }


}

package unnamed;

import java.util.List;

public class CategoryListResponse {

    @bnt(a = "data")
    @bnr
    private List<Category> data = null;

    /**
     * data starts as null, so this returns null, not an empty list, when never filled.
     */
    public List<Category> getData() {
        return data;
    }


}

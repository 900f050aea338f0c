package unnamed;

public class Category {

    @bnt(a = "cat_id")
    @bnr
    private String catId;
    @bnt(a = "cat_name")
    @bnr
    private String catName;

    /**
     * Read-only; both values stay null unless the fields are filled.
     */
    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

}

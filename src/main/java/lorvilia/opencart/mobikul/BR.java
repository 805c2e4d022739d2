/*
 * Integer ids that the bindings use for their variables and bindable properties.
 * DataBinderMapper.convertBrIdToString turns an id back into its field name by reading these
 * fields. The numbers are not contiguous: 6, 21 and 28, for example, belong to no field and map
 * back to null. A new id therefore needs a value that no field here already holds, or the reverse
 * lookup would find two fields for it.
 */
package lorvilia.opencart.mobikul;

/**
 * Ids of the bindable variables and properties. The hand-kept bindings test property changes against
 * these names and still pass their variable ids as literals, so each keeps its value.
 */
public class BR {
    /**
     * By the data binding convention, 0 stands for every property at once, so a change reported
     * with it refreshes all bound expressions.
     */
    public static final int _all = 0;
    public static final int address1 = 1;
    public static final int address2 = 2;
    public static final int city = 3;
    public static final int company = 4;
    public static final int countryName = 5;
    public static final int customerGroup = 7;
    /**
     * The order is not alphabetical (item lies between customerGroup and dateAvailable), so
     * nothing can be inferred from an id's position in the list.
     */
    public static final int item = 8;
    public static final int dateAvailable = 9;
    public static final int dateEnd = 10;
    public static final int dateStarted = 11;
    public static final int description = 12;
    public static final int ean = 13;
    public static final int email = 14;
    public static final int fax = 15;
    public static final int firstName = 16;
    public static final int presenter = 17;
    public static final int clickHandler = 18;
    public static final int height = 19;
    public static final int homeContent = 20;
    public static final int isbn = 22;
    public static final int jan = 23;
    public static final int keyword = 24;
    public static final int lastName = 25;
    public static final int length = 26;
    public static final int location = 27;
    public static final int metaTagKeyDescription = 29;
    public static final int metaTagKeywords = 30;
    public static final int metaTagTitle = 31;
    public static final int minimum = 32;
    public static final int model = 33;
    public static final int mpn = 34;
    public static final int password = 35;
    public static final int price = 36;
    public static final int priority = 37;
    public static final int productName = 38;
    public static final int productTag = 39;
    public static final int quantity = 40;
    public static final int quantityString = 41;
    public static final int sku = 43;
    public static final int sortOrder = 44;
    public static final int stateName = 45;
    public static final int telephone = 46;
    public static final int upc = 48;
    public static final int username = 50;
    public static final int weight = 53;
    public static final int width = 54;
    public static final int zip = 55;
}

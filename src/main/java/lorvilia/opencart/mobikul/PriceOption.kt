/*
 * Holds a price option's ids, count, price and price type; only the count can be read back, and
 * only the type can be changed after construction.
 */
package lorvilia.opencart.mobikul

class PriceOption{
    private var optionId:Int = 0
    private var groupId:Int = 0
    private var count:Int = 0
    private var price:Double? = null
    private var priceType: String? = null

    constructor(optionId:Int, groupId:Int, count:Int, price:Double?, priceType:String?){
        this.optionId = optionId
        this.groupId = groupId
        this.count = count
        this.price = price
        this.priceType = priceType
    }

    /**
     * This form leaves optionId and groupId at 0.
     */
    constructor(count:Int, price:Double?, priceType:String){
        this.count = count
        this.price = price
        this.priceType = priceType
    }

    fun getCount():Int{
        return this.count
    }

    fun setPriceType(pricetype:String?){
        this.priceType = pricetype
    }
}

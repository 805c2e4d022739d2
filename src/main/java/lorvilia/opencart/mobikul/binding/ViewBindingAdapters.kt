/*
 * Binding adapters that turn home-screen response models into item models and attach a matching
 * adapter and layout manager to a ViewPager or RecyclerView. Each method runs when data binding
 * sets its XML attribute. The pager, carousel and product bindings run at once, while the footer,
 * currency, language, nav, brand and sub-category bindings post their work through a Handler and
 * run it 100 to 400 ms later. Some bindings skip null or empty input and leave the view as it was;
 * others install an empty adapter instead.
 */
package lorvilia.opencart.mobikul.binding

import android.databinding.BindingAdapter
import android.os.Handler
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import lorvilia.opencart.mobikul.adapter.BrandAdapter
import lorvilia.opencart.mobikul.adapter.CarouselAdapter
import lorvilia.opencart.mobikul.adapter.CurrencyAdapter
import lorvilia.opencart.mobikul.adapter.FooterAdapter
import lorvilia.opencart.mobikul.adapter.LanguageAdapter
import lorvilia.opencart.mobikul.adapter.NavAdapter
import lorvilia.opencart.mobikul.adapter.PagerAdapter
import lorvilia.opencart.mobikul.adapter.ProductAdapter
import lorvilia.opencart.mobikul.adapter.HomeCategoryAdapter
import lorvilia.opencart.mobikul.helper.LayoutHelper
import lorvilia.opencart.mobikul.helper.ScreenUtils
import lorvilia.opencart.mobikul.model.BrandItem
import lorvilia.opencart.mobikul.model.CategoryItem
import lorvilia.opencart.mobikul.model.CurrencyItem
import lorvilia.opencart.mobikul.model.LanguageItem
import lorvilia.opencart.mobikul.model.PagerItem
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.search.home.BannerInfo
import lorvilia.opencart.mobikul.search.home.Brand
import lorvilia.opencart.mobikul.search.home.Category
import lorvilia.opencart.mobikul.search.home.CarouselItem
import lorvilia.opencart.mobikul.search.home.CurrencyList
import lorvilia.opencart.mobikul.search.home.FooterItem
import lorvilia.opencart.mobikul.search.home.LanguageInfo
import lorvilia.opencart.mobikul.search.home.Product

object ViewBindingAdapters {
    @BindingAdapter("setPager")
    @JvmStatic
    fun bindPager(pager: ViewPager, list: ArrayList<BannerInfo>?) {
        // A null or empty list returns without touching the pager, so any adapter it already has
        // stays in place.
        if (list!=null && list.size!=0) {
            val pagerImages = ArrayList<PagerItem>()
            list.forEach {
                pagerImages.add(PagerItem(it.image, it.title, it.bannerId, it.type, it.link))
            }
                pager.adapter = PagerAdapter(pagerImages, pager.context)
                // The layout params are replaced with LinearLayout params, and the height is half
                // the screen width; a 1080 px wide screen gives a 1080 by 540 pager.
                pager.layoutParams = LinearLayout.LayoutParams(ScreenUtils.screenWidth(), ScreenUtils.screenWidth() / 2)
                // With clipping off and 40 px padding on each side, the edges of the neighbouring
                // pages stay visible, and the 20 px page margin separates them.
                pager.clipToPadding = false
                pager.setPadding(40, 0, 40, 0)
                pager.pageMargin = 20

        }


    }

    @BindingAdapter("setCarousal")
    @JvmStatic
    fun bindCarousel(recyclerView: RecyclerView, list : ArrayList<CarouselItem>?) {
        // The adapter gets the bound list itself, not a copy built here as the pager binding does.
        if(list!=null && list.size!=0){
            recyclerView.adapter = CarouselAdapter(recyclerView.context, list)
            LayoutHelper.setLinearLayout(recyclerView, recyclerView.context,
                    LinearLayoutManager.VERTICAL)
        }

    }

    @BindingAdapter("setFooter")
     @JvmStatic
    fun bindFooter(recyclerView: RecyclerView, footerMenu : List<FooterItem>?){
        // Handler() with no looper argument uses the calling thread's Looper, so the block runs on
        // that thread after 200 ms.
        Handler().postDelayed( {
            val footerItems = ArrayList<FooterItem>()
            // A null footer list is not skipped: the adapter is still set with an empty list.
            footerMenu?.forEach{
                footerItems.add(it)
            }
            recyclerView.adapter = FooterAdapter(recyclerView.context, footerItems)
            LayoutHelper.setLinearLayout(recyclerView, recyclerView.context, LinearLayoutManager.VERTICAL)
        }, 200)
    }

    @BindingAdapter("setCurrencey")
    @JvmStatic
    fun bindCurrencies(recyclerView: RecyclerView, currencies: CurrencyList?){
        // This binding waits 300 ms before it builds the list.
        Handler().postDelayed( {
        val currencyItems = ArrayList<CurrencyItem>()
            currencies?.currencies?.forEach {
                // Every item gets the same selected value. If the list has entries but selected is
                // null, the !! throws inside the posted block.
                currencyItems.add(CurrencyItem(currencies.selected!!, it.code, it.title))
            }
            recyclerView.adapter = CurrencyAdapter(recyclerView.context, currencyItems)
            LayoutHelper.setLinearLayout(recyclerView, recyclerView.context, LinearLayoutManager.VERTICAL)
        }, 300)
        }





     @BindingAdapter("setLanguage")
     @JvmStatic
    fun bindLanguages(recyclerView: RecyclerView, languages: LanguageInfo?){
         Handler().postDelayed( {
             val languageItems = ArrayList<LanguageItem>()
             languages?.languages?.forEach {
                 // As with currencies, selected is forced for each entry, and a null languages
                 // object yields an empty adapter.
                 languageItems.add(LanguageItem(languages.selected!!, it.code, it.name, it.image))
             }
             recyclerView.adapter = LanguageAdapter(recyclerView.context, languageItems)
             LayoutHelper.setLinearLayout(recyclerView, recyclerView.context, LinearLayoutManager.VERTICAL)
         }, 200)

    }
    @BindingAdapter("setRecyclerview")
    @JvmStatic
    fun bindRecyclerView(recyclerView: RecyclerView, productList : ArrayList<Product>){
        if(productList.size!=0) {
            val products = ArrayList<ProductItem>()
            productList.forEach {

                // price, rating, hasOption and wishlistStatus are forced with !!, so one product
                // missing any of them throws and no adapter is set.
                products.add(
                    ProductItem(
                        it.productId,
                        it.name,
                        it.price!!,
                        it.special,
                        it.thumb,
                        it.rating!!,
                        it.hasOption!!,
                        it.wishlistStatus!!,
                        it.tax
                    )
                )
            }
            // The adapter and the grid layout both receive 2; the grid shows two columns.
            recyclerView.adapter = ProductAdapter(recyclerView.context, products, 2)
            LayoutHelper.setGridLayout(recyclerView, recyclerView.context, 2)
        }

    }

    @BindingAdapter("setNavData")
    @JvmStatic
    fun bindNavData(recyclerView: RecyclerView, categories: List<Category>?) {
        // At 400 ms, this is the longest delay in this object. A null categoryId in any entry
        // throws before the adapter is set.
        Handler().postDelayed({
            val categoryItems = ArrayList<CategoryItem>()
            categories?.forEach {
                categoryItems.add(
                        CategoryItem(
                                it.categoryId!!,
                                it.name,
                                it.path,
                                it.image,
                                it.icon,
                                it.hasChildren))
            }
            recyclerView.adapter = NavAdapter(recyclerView.context, categoryItems)
            LayoutHelper.setLinearLayout(recyclerView, recyclerView.context, LinearLayoutManager.VERTICAL)
        }, 400)

    }

    @BindingAdapter("setBrands")
    @JvmStatic
    fun bindBrands(recyclerView: RecyclerView, brands : ArrayList<Brand>?){
            Handler().postDelayed( {
                // The null and empty check runs inside the posted block, so it tests the list when
                // the block runs, 100 ms after binding.
                if(brands!=null && brands.size!=0) {
                    val brandItems = ArrayList<BrandItem>()
                    brands.forEach {
                        // brandId, name and image are forced with !!, while href may stay null.
                        brandItems.add(BrandItem(it.brandId!!, it.name!!, it.image!!, it.href))
                    }
                    recyclerView.adapter = BrandAdapter(recyclerView.context, brandItems)
                    LayoutHelper.setGridLayout(recyclerView, recyclerView.context, 2)
                }
            }, 100)
    }


    @BindingAdapter("setSubCatData")
    @JvmStatic
    fun bindSubCategories(recyclerView: RecyclerView, categories: List<Category>?) {
        Handler().postDelayed( {
            val categoryItems = ArrayList<CategoryItem>()
                categories?.forEach {
                    categoryItems.add(
                            CategoryItem(
                                    it.categoryId!!,
                                    it.name,
                                    it.path,
                                    it.image,
                                    it.thumb,
                                    it.hasChildren))
            }

                recyclerView.adapter = HomeCategoryAdapter(categoryItems, recyclerView.context)
                // The home category strip scrolls horizontally, while the other lists here are
                // vertical or grids.
                LayoutHelper.setLinearLayout(recyclerView, recyclerView.context, LinearLayoutManager.HORIZONTAL)
        }, 100)
    }




}

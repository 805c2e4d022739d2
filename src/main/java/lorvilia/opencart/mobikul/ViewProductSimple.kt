package lorvilia.opencart.mobikul

/** One product of the store, opened with the extras idOfProduct and nameOfProduct. */
class ViewProductSimple : BaseActivity()

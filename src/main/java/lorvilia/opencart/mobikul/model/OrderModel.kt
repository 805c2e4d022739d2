package lorvilia.opencart.mobikul.model

/** The model of the orders screen. */
class OrderModel

/*
 * Models one car's state as an immutable value holding its channel, properties, actions, bids, top
 * bid, auction type, purchase price, previous offer and two more nested parts. Each nested class
 * pairs a typename string with a single fragment object and repeats the outer class's pattern of
 * hand-written equals, hashCode and toString. Equality is structural all the way down: the outer
 * equals calls each nested equals, and list fields compare element by element in order.
 */
package app.vehicle

import vehicle.AuctionType
import vehicle.CarChannel

/**
 * Only actions is non-nullable and every other field may be null; under equals a null bids list is
 * a different value from an empty one.
 */
class CarStateFragment(
    val channel: CarChannel?,
    val properties: Properties?,
    val actions: List<Action>,
    val bids: List<Bid>?,
    val topBid: TopBid?,
    val auctionType: AuctionType?,
    val purchasePrice: Int?,
    val priviVio: PriviVio?,
    val previousOffer: Int?,
    val galvaLio: GalvaLio?
) {
  /**
   * Combines fields in declaration order, multiplying by 31 before each add and using 0 for null,
   * with Int overflow wrapping silently. Example: with every nullable field null and actions
   * empty, the empty list adds 1 and the seven later steps multiply it by 31^7, which wraps to
   * 1742810335. It reads the same ten fields as equals, so equal objects get equal hashes.
   */
  override fun hashCode(): Int {
    var result = channel?.hashCode() ?: 0
    result = 31 * result + (properties?.hashCode() ?: 0)
    result = 31 * result + actions.hashCode()
    result = 31 * result + (bids?.hashCode() ?: 0)
    result = 31 * result + (topBid?.hashCode() ?: 0)
    result = 31 * result + (auctionType?.hashCode() ?: 0)
    result = 31 * result + (purchasePrice?.hashCode() ?: 0)
    result = 31 * result + (priviVio?.hashCode() ?: 0)
    result = 31 * result + (previousOffer?.hashCode() ?: 0)
    result = 31 * result + (galvaLio?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every field by name; nested values print through their own toString, so the output
   * nests one level per wrapper.
   */
  override fun toString(): String =
      "CarStateFragment(channel=$channel, properties=$properties, actions=$actions, bids=$bids, topBid=$topBid, auctionType=$auctionType, purchasePrice=$purchasePrice, priviVio=$priviVio, previousOffer=$previousOffer, galvaLio=$galvaLio)"

  /**
   * Identity short-circuits first; otherwise fields are compared in declaration order and the
   * first mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A null other fails this type check, so comparing with null gives false.
    if (other !is CarStateFragment) return false
    if (channel != other.channel) return false
    if (properties != other.properties) return false
    // List equality checks size and then each Action in order via Action.equals, so the same
    // actions in another order are unequal.
    if (actions != other.actions) return false
    if (bids != other.bids) return false
    if (topBid != other.topBid) return false
    if (auctionType != other.auctionType) return false
    if (purchasePrice != other.purchasePrice) return false
    if (priviVio != other.priviVio) return false
    if (previousOffer != other.previousOffer) return false
    if (galvaLio != other.galvaLio) return false

    return true
  }

  /**
   * Wraps a car properties fragment with its typename; two instances are equal only if both the
   * typename and the fragment match.
   */
  class Properties(
      val typename: String,
      val carPropertiesFragment: CarPropertiesFragment
  ) {
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + carPropertiesFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Properties(__typename=$typename, carPropertiesFragment=$carPropertiesFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Properties) return false
      if (typename != other.typename) return false
      if (carPropertiesFragment != other.carPropertiesFragment) return false

      return true
    }
  }

  /**
   * Same typename-plus-fragment shape as Properties, used as the element type of actions.
   */
  class Action(
      val typename: String,
      val carActionFragment: CarActionFragment
  ) {
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + carActionFragment.hashCode()
      return result
    }

    override fun toString(): String = "Action(__typename=$typename, carActionFragment=$carActionFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Action) return false
      if (typename != other.typename) return false
      if (carActionFragment != other.carActionFragment) return false

      return true
    }
  }

  /**
   * Element type of bids; equality and hashing follow the same two-field rule as Properties.
   */
  class Bid(
      val typename: String,
      val carBidFragment: CarBidFragment
  ) {
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + carBidFragment.hashCode()
      return result
    }

    override fun toString(): String = "Bid(__typename=$typename, carBidFragment=$carBidFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Bid) return false
      if (typename != other.typename) return false
      if (carBidFragment != other.carBidFragment) return false

      return true
    }
  }

  /**
   * Holds the single top bid fragment with its typename, compared on both.
   */
  class TopBid(
      val typename: String,
      val carTopBidFragment: CarTopBidFragment
  ) {
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + carTopBidFragment.hashCode()
      return result
    }

    override fun toString(): String = "TopBid(__typename=$typename, carTopBidFragment=$carTopBidFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TopBid) return false
      if (typename != other.typename) return false
      if (carTopBidFragment != other.carTopBidFragment) return false

      return true
    }
  }

  class PriviVio(
      val typename: String,
      val priviVioFragment: PriviVioFragment
  ) {
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + priviVioFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "PriviVio(__typename=$typename, priviVioFragment=$priviVioFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriviVio) return false
      if (typename != other.typename) return false
      if (priviVioFragment != other.priviVioFragment) return false

      return true
    }
  }

  class GalvaLio(
      val typename: String,
      val galvaLioFragment: GalvaLioFragment
  ) {
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + galvaLioFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "GalvaLio(__typename=$typename, galvaLioFragment=$galvaLioFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GalvaLio) return false
      if (typename != other.typename) return false
      if (galvaLioFragment != other.galvaLioFragment) return false

      return true
    }
  }
}

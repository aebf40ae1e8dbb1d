/*
 * Declares an empty class with no members, constructor parameters or body.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

class MainPhotosHolder

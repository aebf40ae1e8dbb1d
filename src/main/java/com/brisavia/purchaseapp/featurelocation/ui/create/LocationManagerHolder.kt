/*
 * Holds a PhoneValidationHelper under the property name locationManager.
 */
package com.brisavia.purchaseapp.featurelocation.ui.create

import app.location2.PhoneValidationHelper

class LocationManagerHolder(val locationManager: PhoneValidationHelper)

/*
 * Exception whose message carries the id, for example "Car with id 7 was not found".
 */
package com.brisavia.purchaseapp.featureevaluation.data

class CarNotFoundException(carId: Int) : Exception("Car with id $carId was not found")

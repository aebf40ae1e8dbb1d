/*
 * TypeToken subclass that captures CarItem as a generic type for Gson.
 */
package app.analytics.parsing

import app.car.model.CarItem
import com.google.gson.reflect.TypeToken

class DurationTypeTokenHolder :
    TypeToken<CarItem>()

package vin.inspection

/** The ecode submit's result under the name its users import (declared as SubmitEcodeDataSate). */
typealias SubmitEcodeDataState = SubmitEcodeDataSate

package carinfo.repository

/** The car info repository that app.di's TalneTecModule registers (yj.CarInfoRepository). */
typealias CarInfoRepository = yj.CarInfoRepository

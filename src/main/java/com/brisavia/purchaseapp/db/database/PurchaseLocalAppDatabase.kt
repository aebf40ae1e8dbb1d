/*
 * Extends the getters shared through DatabaseApi with a second set that only this database offers.
 * Code that needs one of them, such as appointmentDao or answerDao, must therefore hold a
 * PurchaseLocalAppDatabase rather than a DatabaseApi or one of its other subclasses. Like its
 * parent it holds no state, and each abstract getter returns one data access object that a
 * concrete subclass must supply.
 */
package com.brisavia.purchaseapp.db.database

import app.analytics.dao.AnalyticsDurationDao
import app.answers.AnswerDao
import app.appointments.dao.AppointmentActionStateDao
import app.appointments.dao.AppointmentDao
import app.appointments.dao.BranchDao
import app.appointments.dao.BranchQueryDao
import app.equipment.sync.EquipmentMetaDao
import fcdao.FcDao
import app.galvalio.db.GalvaLioDao
import app.db.inspection.InspectionDao
import app.db.inspection.InspectionMetaDao
import app.db.inspection.TortaTecDao
import mediasync.MediaSyncDao
import app.evtenia.data.EvteNiaDao
import app.dratator.DrataTorDao
import tcdao.TcDao
import userdao.UserDao
import app.verification2.VerificationDao
import app.verification.sync.VerificationSyncDao
import cardetails.AdditionalInfoDao

abstract class PurchaseLocalAppDatabase : DatabaseApi() {
  abstract fun fcDao(): FcDao
  abstract fun answerDao(): AnswerDao
  abstract fun appointmentDao(): AppointmentDao
  abstract fun appointmentActionStateDao(): AppointmentActionStateDao
  abstract fun branchDao(): BranchDao
  abstract fun branchQueryDao(): BranchQueryDao
  abstract fun verificationSyncDao(): VerificationSyncDao
  abstract fun tcDao(): TcDao
  abstract fun equipmentMetaDao(): EquipmentMetaDao
  abstract fun galvaLioDao(): GalvaLioDao
  abstract fun inspectionDao(): InspectionDao
  abstract fun tortaTecDao(): TortaTecDao
  abstract fun inspectionMetaDao(): InspectionMetaDao
  abstract fun mediaSyncDao(): MediaSyncDao
  abstract fun evteNiaDao(): EvteNiaDao
  abstract fun drataTorDao(): DrataTorDao
  /**
   * Declared internal, so the user store is reachable only from code in the same module, unlike
   * every other getter here.
   */
  internal abstract fun userDao(): UserDao
  abstract fun verificationDao(): VerificationDao
  abstract fun analyticsDurationDao(): AnalyticsDurationDao
  abstract fun additionalInfoDao(): AdditionalInfoDao
}

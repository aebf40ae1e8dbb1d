/*
 * Declares the data access getters that the purchase databases share, on top of Room's
 * RoomDatabase. It holds no state or logic of its own: each abstract method returns one store,
 * DAO, repository or gateway, and a concrete subclass must supply the bodies.
 * PurchaseConfirmedDatabase, PurchasePendingDatabase and PurchaseRemoteDatabase extend it without
 * adding anything. PurchaseLocalAppDatabase adds its own getters on top, so code typed against
 * DatabaseApi works with any of the four.
 */
package com.brisavia.purchaseapp.db.database

import app.accident.AccidentDao
import androidx.room.RoomDatabase
import app.cardetails.dao.CarDetailDao
import app.cardetails.dao.CarDetailRepository
import app.cardetails.dao.ElectricCarDao
import app.rallano.InspectionServiceApi
import carstatus.dao.CarStatusOtherEquipmentDao
import carstatus.dao.CarStatusOtherInfoDao
import app.equipment.sync.EquipmentItemDao
import app.inspection.dao.ChangeStore
import app.inspection.dao.EntryStore
import app.inspection.dao.ItemStore
import app.inspection.dao.ListingStore
import app.inspection.dao.RecordStore
import app.inspection.dao.SessionStore
import app.inspection.dao.SummaryStore
import app.inspection.dao.UploadGateway
import app.pending.equipment.ReportDao
import app.pending.notes.SyncStore
import app.db.pictures.InspectionStore
import app.ixvono.dao.OtherNotesDao
import app.ixvono.dao.OtherNotesSuspendDao
import app.ixvono.dao.ServiceDao
import app.db.testdrive.TestDriveDao

/**
 * Base database exposing the DAOs shared by all purchase databases.
 */
abstract class DatabaseApi : RoomDatabase() {
  /**
   * A getter added here becomes part of all four databases, since no subclass overrides these
   * declarations.
   */
  abstract fun changeStore(): ChangeStore
  abstract fun recordStore(): RecordStore
  abstract fun sessionStore(): SessionStore
  abstract fun listingStore(): ListingStore
  abstract fun electricCarDao(): ElectricCarDao
  abstract fun equipmentItemDao(): EquipmentItemDao
  abstract fun summaryStore(): SummaryStore
  abstract fun uploadGateway(): UploadGateway
  abstract fun carStatusOtherEquipmentDao(): CarStatusOtherEquipmentDao
  abstract fun carStatusOtherInfoDao(): CarStatusOtherInfoDao
  abstract fun otherNotesDao(): OtherNotesDao
  abstract fun otherNotesSuspendDao(): OtherNotesSuspendDao
  abstract fun itemStore(): ItemStore
  abstract fun reportDao(): ReportDao

  abstract fun syncStore(): SyncStore
  abstract fun serviceDao(): ServiceDao
  abstract fun testDriveDao(): TestDriveDao
  abstract fun accidentDao(): AccidentDao
  abstract fun inspectionStore(): InspectionStore
  abstract fun carDetailDao(): CarDetailDao
  /**
   * carDetailRepository and inspectionServiceApi sit among the DAOs and are reached the same way,
   * through the database instance.
   */
  abstract fun carDetailRepository(): CarDetailRepository
  abstract fun inspectionServiceApi(): InspectionServiceApi
  abstract fun entryStore(): EntryStore
}

/*
 * Defines the Room database for raw sync data, walkthrough flags, poll-sleep state and log
 * entries, plus the migrations that bring an existing file from schema 1 up to 9. getDatabase
 * builds one process-wide instance and caches it in a volatile field, registering every migration
 * so Room can chain them in order. If a device holds a version with no migration path, Room fails
 * when it opens the database. Type converters let entities store date lists and date-times.
 */
package com.elmetro.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elmetro.data.db.dao.ElmetroLogDao
import com.elmetro.data.db.dao.PollSleepDao
import com.elmetro.data.db.dao.RawDataDao
import com.elmetro.data.db.dao.WalkThroughDao
import com.elmetro.data.db.entity.ElmetroLogEntity
import com.elmetro.data.db.entity.PollSleepEntity
import com.elmetro.data.db.entity.RawDataEntity
import com.elmetro.data.db.entity.WalkThroughEntity

@Database(
    entities = [
        RawDataEntity::class,
        WalkThroughEntity::class,
        PollSleepEntity::class,
        ElmetroLogEntity::class
    ],
    version = 9
)
@TypeConverters(LocalDateListConverter::class, DateTimeConverter::class)
abstract class ElmetroDatabase : RoomDatabase() {
    abstract fun rawDataDao(): RawDataDao
    abstract fun walkThroughDao(): WalkThroughDao
    abstract fun pollSleepDao(): PollSleepDao
    abstract fun elmetroLogDao(): ElmetroLogDao

    companion object {
        @Volatile
        private var INSTANCE: ElmetroDatabase? = null


        private const val DATABASE_NAME = "elmetro.db"

        val MIGRATION_1_2 = object : Migration(1,2){
            override fun migrate(database: SupportSQLiteDatabase) {
                // Columns declared as DEFAULT null NOT NULL have no usable default, so every
                // insert must supply each value. The username hash is the key, which gives one
                // walkthrough row per user.
                database.execSQL("CREATE TABLE `WalkThrough` (`usernameHash` TEXT NOT NULL, `walkThroughSync` INTEGER DEFAULT null NOT NULL, `walkThroughColors` INTEGER DEFAULT null NOT NULL, `walkThroughSwipeNavigation` INTEGER DEFAULT null NOT NULL, `walkThroughFingerNavigation` INTEGER DEFAULT null NOT NULL,PRIMARY KEY(`usernameHash`))")
            }
        }

        val MIGRATION_2_3 = object : Migration(2,3){
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows in RawData at version 2 are discarded rather than copied, and the table is
                // recreated with id as its key.
                database.execSQL("DROP TABLE IF EXISTS `RawData`")
                database.execSQL("CREATE TABLE `RawData` (`usernameHash` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `firmwareRevision` TEXT NOT NULL, `manufacturerName` TEXT NOT NULL, `syncTimestamp` INTEGER DEFAULT 0 NOT NULL, `rawDataPath` TEXT NOT NULL, `id` INTEGER DEFAULT 0 NOT NULL,PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_3_4 = object : Migration(3,4){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `InAppRating` (`usernameHash` TEXT NOT NULL, `storeVisited` INTEGER DEFAULT null NOT NULL, `inAppRatingShowedList` TEXT DEFAULT null NOT NULL,PRIMARY KEY(`usernameHash`))")
            }
        }

        val MIGRATION_4_5 = object : Migration(4,5){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `PollSleep` (`usernameHash` TEXT NOT NULL, `step` INTEGER DEFAULT null NOT NULL, `lastPresentedDate` INTEGER DEFAULT null NOT NULL,PRIMARY KEY(`usernameHash`))")
            }
        }

        val MIGRATION_5_6 = object : Migration(5,6){
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this statement succeed when a Logs table is already present.
                // SQLite assigns id when an insert leaves it out.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Logs` (" +
                            "`type` TEXT NOT NULL, " +
                            "`message` TEXT NOT NULL, " +
                            "`time` TEXT NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                            ")"
                )
            }
        }
        val MIGRATION_6_7 = object : Migration(6,7){
            override fun migrate(database: SupportSQLiteDatabase) {
                // Removes the table added in MIGRATION_3_4, which has no entity among those listed
                // in @Database.
                database.execSQL(
                    "DROP TABLE `InAppRating`"
                )
            }
        }


        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite needs a default to add a NOT NULL column, so every existing row receives
                // type ''.
                database.execSQL("ALTER TABLE RawData ADD COLUMN type TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * SQLite's ALTER TABLE can't remove a NOT NULL constraint, so the table is rebuilt by
         * creating, copying, dropping and renaming it. For example, a row with type '' arrives
         * with type NULL, while a row with type 'abc' keeps 'abc'. Ids are copied, so existing
         * keys survive, and id now autoincrements.
         */
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create the new table with the desired schema
                database.execSQL("CREATE TABLE RawData_new (usernameHash TEXT NOT NULL, serialNumber TEXT NOT NULL, firmwareRevision TEXT NOT NULL, manufacturerName TEXT NOT NULL, syncTimestamp INTEGER NOT NULL, rawDataPath TEXT NOT NULL, type TEXT, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")

                // Copy data from the old table to the new table, converting empty strings in 'type' to NULL
                database.execSQL("INSERT INTO RawData_new (usernameHash, serialNumber, firmwareRevision, manufacturerName, syncTimestamp, rawDataPath, type, id) SELECT usernameHash, serialNumber, firmwareRevision, manufacturerName, syncTimestamp, rawDataPath, CASE WHEN type = '' THEN NULL ELSE type END, id FROM RawData")

                // Drop the old table
                database.execSQL("DROP TABLE RawData")

                // Rename the new table to the original name
                database.execSQL("ALTER TABLE RawData_new RENAME TO RawData")
            }
        }



        /**
         * Passing applicationContext means the cached database never holds on to an Activity
         * context.
         */
        fun getDatabase(context: Context): ElmetroDatabase {
            // If the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    ElmetroDatabase::class.java,
                    DATABASE_NAME
                ).addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,
                    MIGRATION_8_9
                ).build()

                // The instance is stored before it is returned, so later calls take the fast path
                // outside the lock.
                INSTANCE = instance
                instance
            }
        }

        /**
         * Matches the table name created in MIGRATION_5_6.
         */
        const val TABLE_LOGS = "Logs"
    }
}
